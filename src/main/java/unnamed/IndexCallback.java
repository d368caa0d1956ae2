/*
 * Shared singleton callback taking a boxed index. invoke unboxes it to an int, passes it to
 * onIndexSelected, whose body is empty, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Index callback.
 */
public final class IndexCallback extends Lambda implements Function1 {
    public static final IndexCallback INSTANCE = new IndexCallback();

    public IndexCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onIndexSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onIndexSelected(int i) {
    }
}
