/*
 * Receives binder transactions under the sign-in callbacks interface descriptor. Their arguments
 * are read in the order they were written and passed to the abstract callback methods. Codes 3, 4,
 * 6, 7 and 8 are handled and answered with a no-exception reply. Any other code returns false with
 * nothing written to the reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends RemoteBinder implements Callback {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // 依交易代碼讀取參數並分派到相應回調
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 3) {
            onResolveAccount(ParcelHelper.read(data, ConnectionError.CREATOR), ParcelHelper.read(data, ResolveAccountRequest.CREATOR));
        } else if (code == 4) {
            onRevoke(ParcelHelper.read(data, Status.CREATOR));
        } else if (code == 6) {
            onStatus(ParcelHelper.read(data, Status.CREATOR));
        } else if (code != 7) {
            if (code != 8) {
                return false;
            }
            // Only code 8 reaches this call; code 7 goes to the last branch, which reads a Status
            // and then an account.
            onAccountResolved(ParcelHelper.read(data, ResolveAccountResponse.CREATOR));
        } else {
            onSignInResult(ParcelHelper.read(data, Status.CREATOR), ParcelHelper.read(data, GoogleSignInAccount.CREATOR));
        }
        reply.writeNoException();
        return true;
    }
}
