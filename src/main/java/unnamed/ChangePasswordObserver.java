/*
 * Turns the ApiResponse from the password-change call into a Resource2 and posts it to the
 * PasswordChangeLiveData it was built for.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class ChangePasswordObserver<T> implements Consumer<ApiResponse> {
    public final PasswordChangeLiveData liveData;

    public ChangePasswordObserver(PasswordChangeLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(ApiResponse response) {
        PasswordChangeLiveData liveData = this.liveData;
        String data = response.getData();
        ApiError error = response.getError();
        Integer code = response.getStatusCode();
        Boolean falseFlag = Boolean.FALSE;
        Boolean trueFlag = Boolean.TRUE;
        // The timestamp is taken when the response arrives, not when the request was sent; the two
        // flags and the NETWORK source are the same for every response, and the post goes through
        // postValue, so this may run off the main thread.
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
        Date time = instance.getTime();
        DataSource2 source = DataSource2.NETWORK;
        PasswordChangeLiveData.publish(liveData, new Resource2<>(data, error, code, falseFlag, time, trueFlag, source));
    }
}
