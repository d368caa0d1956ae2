package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface exposing one call, getAccount.
 */
public interface AccountAccessor extends IInterface {

	Account getAccount() throws RemoteException;

	public abstract static class Stub extends BaseStub implements AccountAccessor {

		// Статический метод, который создает экземпляр интерфейса IAccountAccessor из переданного IBinder
		public static AccountAccessor asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}

			// Пытаемся найти локальный объект интерфейса
			IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

			// Если интерфейс найден и это экземпляр IAccountAccessor, то возвращаем его
			if (iInterface instanceof AccountAccessor) {
				// A same-process implementation is returned as is, and calls skip parceling.
				return (AccountAccessor) iInterface;
			} else {
				// A remote binder is wrapped in a Proxy that marshals each call.
				return new Proxy(binder);
			}
		}

		protected Stub() {
			super(null);
		}

		public static final class Proxy extends BaseProxy implements AccountAccessor {


			public Proxy(IBinder binder) {
				// The descriptor must equal the one queried in asInterface and the one the remote
				// side checks.
				super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
			}

			@Override
			public final Account getAccount() throws RemoteException {
				// Создаем Parcel для отправки запроса
				Parcel parcel = obtainRequest();
				// Code 2 must match the transaction code the remote side handles for getAccount.
				Parcel reply = transactAndReadReply(2, parcel);

				final Account account = ParcelHelper.createParcelable(reply, Account.CREATOR);
				// The account is read out before the reply is recycled, since a recycled Parcel
				// cannot be read.
				reply.recycle();

				return account;
			}
		}
	}
}
