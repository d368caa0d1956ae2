/*
 * A shared RxJava error consumer: accept discards each Throwable it receives, so a failed stream
 * reports nothing further.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * 响应异常回调实现类
 */
public final class ErrorCallback<T> implements Consumer<Throwable> {

    public static final ErrorCallback INSTANCE = new ErrorCallback();

    @Override
    public final void accept(Throwable e) {
        //  错误被忽略
    }
}
