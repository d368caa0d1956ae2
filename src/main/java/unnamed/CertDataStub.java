/*
 * A binder stub for the ICertData interface. asInterface returns the in-process CertData when the
 * binder has one, and otherwise wraps the binder in CertDataProxy. handleTransaction sends code 1
 * to getObjectWrapper and writes its binder, and sends code 2 to getCertType and writes the int.
 * Both paths write the no-exception header first. Any other code returns false as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BaseStub implements CertData {

	public static CertData asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}

		// Получаем локальный интерфейс, если он существует
		IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");

		// Проверяем, является ли это экземпляром CertData
		if (iInterface instanceof CertData) {
			return (CertData) iInterface;
		} else {
			return new CertDataProxy(binder);
		}
	}

	public CertDataStub() {
		super("com.google.android.gms.common.internal.ICertData");
	}

	@Override
	public final boolean handleTransaction(int transactionId, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		if (transactionId != 1) {
			if (transactionId != 2) {
				return false;
			} else {
				int certType = getCertType();
				reply.writeNoException();
				reply.writeInt(certType);
				return true;
			}
		} else {
			// Получаем IObjectWrapper
			ObjectWrapper objectWrapper = getObjectWrapper();
			reply.writeNoException();
			// Пишем объект в parcel
			ParcelHelper.writeStrongBinder(reply, objectWrapper);
			return true;
		}
	}
}
