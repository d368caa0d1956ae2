/*
 * A single shared function object applied to a ProgressDialog; invoke casts its argument, calls
 * configure, which only null-checks the dialog, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ProgressDialog;

public final class DialogConfigurer extends Lambda implements Function1 {
    public static final DialogConfigurer INSTANCE = new DialogConfigurer();

    public DialogConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        // An argument that is not a ProgressDialog throws ClassCastException.
        this.configure((ProgressDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void configure(ProgressDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
    }
}
