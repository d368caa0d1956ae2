/*
 * Runnable that pushes a Bundle of default event parameters, together with callback, to the
 * service client of owner. If no client is available or the remote call throws RemoteException,
 * the failure is only logged through owner's error logger.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceParamsUploader implements Runnable {
   public final AppMeasurementService owner;
   public final Bundle params;
   public final InstanceIdCallback callback;

   public ServiceParamsUploader(AppMeasurementService owner, Bundle params, InstanceIdCallback callback) {
      this.owner = owner;
      this.params = params;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The client is looked up when run executes, not at construction, so it may be null by then.
      AppInstanceClient client = AppMeasurementService.getService(this.owner);
      if(client == null) {
         this.owner.getLogger().error().log("Failed to send default event parameters to service");
      } else {
         try {
            client.sendDefaultEventParameters(this.params, this.callback);
         } catch (RemoteException e) {
            this.owner.getLogger().error().logWith("Failed to send default event parameters to service", e);
         }

      }
   }
}
