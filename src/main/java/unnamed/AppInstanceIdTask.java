/*
 * Fetches an app instance id through a client obtained from AppMeasurementService and hands it to
 * a thread blocked on resultRef. A non-null id is copied into the service's identity and settings
 * before onClientCallFinished runs. Every exit path notifies the waiter, including a missing
 * client and a RemoteException, because the notify sits in finally.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
    public final AppMeasurementService service;
    public final AtomicReference resultRef;
    public final InstanceIdCallback callback;

    public AppInstanceIdTask(AppMeasurementService service, AtomicReference resultRef, InstanceIdCallback callback) {
        this.service = service;
        this.resultRef = resultRef;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The whole body holds resultRef's monitor because notify is only legal while holding it.
        // A thread that wakes and reads the reference then sees the value set here.
        synchronized (resultRef) {
            try {
                AppInstanceClient appInstanceClient = AppMeasurementService.getClient(service);
                if (appInstanceClient == null) {
                    service.getLog().error().log("Failed to get app instance id");
                    return;
                }
                resultRef.set(appInstanceClient.getAppInstanceId(callback));
                String appInstanceId = (String) resultRef.get();
                if (appInstanceId != null) {
                    service.getIdentity().setAppInstanceId(appInstanceId);
                    service.getSettings().appInstanceId.set(appInstanceId);
                }
                AppMeasurementService.onClientCallFinished(service);
            } catch (RemoteException exception) {
                service.getLog().error().logWithValue("Failed to get app instance id", exception);
            } finally {
                // wake up the thread waiting for the result
                resultRef.notify();
            }
        }
    }
}
