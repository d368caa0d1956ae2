/*
 * Holds an AppRequest, a name and an origin so that whatever thread runs this task can later pass
 * all three to this.service.a.P().J.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final String name;
    public final String origin;
    public final AppRequest request;
    public final AppMeasurementDynamiteService service;

    public ServiceTask(AppMeasurementDynamiteService service, AppRequest request, String name, String origin) {
        this.service = service;
        this.request = request;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final void run() {
        this.service.a.P().J(this.request, this.name, this.origin);
    }
}
