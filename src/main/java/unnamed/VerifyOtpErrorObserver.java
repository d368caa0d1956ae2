/*
 * Error consumer for OTP verification; its empty body drops every Throwable passed to it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * OTP 驗證出錯時的觀察者，錯誤會被忽略。
 */
public final class VerifyOtpErrorObserver<T> implements Consumer<Throwable> {
    public static final VerifyOtpErrorObserver INSTANCE = new VerifyOtpErrorObserver();

    @Override
    public final void accept(Throwable it) {
    }
}
