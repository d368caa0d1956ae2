/*
 * Binder interface for registering a MediaCallback with a media session. asInterface returns the
 * local implementation when the binder lives in this process. Otherwise it wraps the binder in
 * MediaSessionProxy, which writes each call into a Parcel and sends it with transact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaSessionInterface extends IInterface {
    void registerCallback(MediaCallback mediaCallback) throws RemoteException;

    public static abstract class MediaSessionStub extends Binder implements MediaSessionInterface {

        public static class MediaSessionProxy implements MediaSessionInterface {
            public IBinder remote;

            public MediaSessionProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(MediaCallback mediaCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token matches the descriptor queried in asInterface, and transaction
                    // code 3 selects registerCallback on the receiving side.
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is sent as a null binder rather than rejected.
                    data.writeStrongBinder(mediaCallback != null ? mediaCallback.asBinder() : null);
                    this.remote.transact(3, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply;
                    // the finally block recycles both Parcels even when transact or readException
                    // throws.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static MediaSessionInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            // queryLocalInterface returns null for a binder from another process, and in that case
            // the proxy is used.
            if (localInterface == null || !(localInterface instanceof MediaSessionInterface)) {
                return new MediaSessionProxy(binder);
            }
            return (MediaSessionInterface) localInterface;
        }
    }
}
