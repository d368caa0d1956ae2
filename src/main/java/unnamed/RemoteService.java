/*
 * Binder interface with one call, sendRequest, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
  void sendRequest(final Request req, final Callback cb) throws RemoteException;

}
