/*
 * Runnable that captures a service and a request. On run it passes the request, and a value taken
 * from the service's a field, to a call made through that field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceLogTask implements Runnable {
    public final AppRequest event;
    public final AppMeasurementDynamiteService service;

    public ServiceLogTask(AppMeasurementDynamiteService service, AppRequest event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        service.a.G().U(event, service.a.o());
    }
}
