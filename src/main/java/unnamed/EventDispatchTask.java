/*
 * Runnable that captures a service, a request, a callback and a package name. On run it hands the
 * last three to a call made through the service's a field, on whatever thread runs the task.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchTask implements Runnable {
    public final AppRequest event;
    public final AppMeasurementDynamiteService service;
    public final EventCallback callback;
    public final String packageName;

    public EventDispatchTask(AppMeasurementDynamiteService service, AppRequest event, EventCallback callback, String packageName) {
        this.service = service;
        this.event = event;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        service.a.P().I(event, callback, packageName);
    }
}
