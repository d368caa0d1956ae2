/*
 * Client-side Binder proxy that sends the single call J to a remote IGmsServiceBroker through the
 * wrapped IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IGmsServiceBroker {
	public final IBinder remote;

	public GmsServiceBrokerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final void J(e70 callback, y60 request) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
			// A null callback is written as a null binder.
			data.writeStrongBinder(callback == null ? null : callback.asBinder());
			// Flag 1 followed by the request's fields, or 0 alone, tells the receiver whether a
			// request follows.
			if (request != null) {
				data.writeInt(1);
				request.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// Synchronous call with code 46; readException rethrows any exception the remote side
			// wrote into the reply.
			this.remote.transact(46, data, reply, 0);
			reply.readException();
		} catch (Throwable failure) {
			// Lets checked failures from transact pass on unchanged though J declares none.
			throw rethrowUnchecked(failure);
		} finally {
			// Both pooled parcels are returned on every path.
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
