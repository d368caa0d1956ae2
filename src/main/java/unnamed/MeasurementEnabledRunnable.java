/*
 * When run, sends the stored InstanceIdCallback to the owner's service interface. With no
 * interface it logs and returns, and a RemoteException is logged too. In both failure paths
 * onServiceCallCompleted is not called.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledRunnable implements Runnable {
    public final MeasurementServiceClient owner;
    public final InstanceIdCallback enabledRequest;

    public MeasurementEnabledRunnable(MeasurementServiceClient service, InstanceIdCallback InstanceIdCallback) {
        this.owner = service;
        this.enabledRequest = InstanceIdCallback;
    }

    @Override
    public final void run() {
        AppInstanceClient service = MeasurementServiceClient.getServiceInterface(this.owner);
        if (service == null) {
            this.owner.getLogger().error().log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            service.sendMeasurementEnabled(this.enabledRequest);
            // Runs only after sendMeasurementEnabled returns without throwing.
            MeasurementServiceClient.onServiceCallCompleted(this.owner);
        } catch (RemoteException e) {
            this.owner.getLogger().error().log("Failed to send measurementEnabled to the service", e);
        }
    }
}
