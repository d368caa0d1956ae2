/*
 * Client-side binder proxy for a certificate-data interface. Each getter sends a token-bearing
 * parcel with a fixed code (1 for the wrapper, 2 for the type) through the base proxy, reads one
 * reply value, then recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BaseProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getObjectWrapper() throws RemoteException {
        Parcel parcel = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // Read the binder before recycling, because the parcel must not be touched after recycle.
        ObjectWrapper objectWrapperAsInterface = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return objectWrapperAsInterface;
    }

    @Override
    public final int getCertType() throws RemoteException {
        Parcel parcel = transactAndReadException(2, obtainAndWriteInterfaceToken());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
