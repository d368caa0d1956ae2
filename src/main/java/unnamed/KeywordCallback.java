/*
 * Shared singleton callback taking a keyword. invoke casts its argument to String and hands it to
 * onKeywordSelected, which does nothing beyond a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keyword callback.
 */
public final class KeywordCallback extends Lambda implements Function1 {
    public static final KeywordCallback INSTANCE = new KeywordCallback();

    public KeywordCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onKeywordSelected((String) obj);
        return Unit.INSTANCE;
    }

    public final void onKeywordSelected(String keyword) {
        // A null keyword throws here; otherwise the call has no effect.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
    }
}
