/*
 * Passes a result callback between processes as a binder. On the sending side, writing the object
 * to a parcel lazily creates a CallbackStub whose send calls this object's onResult. On the
 * receiving side, CREATOR rebuilds an instance whose callback is an IResultReceiver wrapping the
 * binder read from the parcel, so calling send there reaches the sender's onResult.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that carries a result callback as a binder across processes.
 */
@SuppressLint("BanParcelableUsage")
public class CallbackParcelable implements Parcelable {
    /**
     * Final and null here, so CallbackStub.send always takes its direct branch and calls onResult
     * on whatever thread delivered send.
     */
    public final Handler handler = null;
    public IResultReceiver callback;

    public CallbackParcelable(Parcel in) {
        callback = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    public void onResult(int resultCode, Bundle resultBundle) {
        // Subclasses override this to receive results
    }

    public class CallbackStub extends IResultReceiver.Stub {

        @Override
        public void send(int resultCode, Bundle resultBundle) {
            if (null != handler) {
                handler.post(new ResultRunnable(resultCode, resultBundle));
            } else {
                onResult(resultCode, resultBundle);
            }
        }
    }

    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultBundle;

        public ResultRunnable(int resultCode, Bundle resultBundle) {
            this.resultCode = resultCode;
            this.resultBundle = resultBundle;
        }

        @Override
        public void run() {
            onResult(this.resultCode, resultBundle);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            // The lock keeps concurrent writes from each creating a stub: the first write creates
            // it and later writes reuse it, so every parcel carries the same binder.
            if (null == callback) {
                callback = new CallbackStub();
            }
            dest.writeStrongBinder(callback.asBinder());
        }
    }

    public static final Creator<CallbackParcelable> CREATOR = new Creator<CallbackParcelable>() {
        @Override
        public CallbackParcelable createFromParcel(Parcel in) {
            return new CallbackParcelable(in);
        }

        @Override
        public CallbackParcelable[] newArray(int size) {
            return new CallbackParcelable[size];
        }
    };
}
