package unnamed;

import io.reactivex.functions.Consumer;

/**
 * 请求OTP错误的观察者
 * Observer for request OTP err.
 */
public final class RequestOtpErrorObserver<T> implements Consumer<Throwable> {
   // Observer 对象
    public static final RequestOtpErrorObserver INSTANCE = new RequestOtpErrorObserver();
    
    @Override
    public final void accept(Throwable it) {
    }
}
