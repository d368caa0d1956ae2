/*
 * A reusable one-argument function, shared as INSTANCE, that adjusts a ProgressDialog's window
 * flags when invoked and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ProgressDialog;
import android.view.Window;

public final class ProgressDialogConfigurer extends Lambda implements Function1
{
    public final static ProgressDialogConfigurer INSTANCE = new ProgressDialogConfigurer();


    public final void configureDialog(ProgressDialog $this$configureDialog)
    {
        Intrinsics.checkNotNullParameter($this$configureDialog, "$receiver");

        Window window = $this$configureDialog.getWindow();
        if (window != null) {
            // setFlags(32, 32) turns on only flag bit 32 and leaves the window's other flags as
            // they were; with no window yet, nothing changes.
            window.setFlags(32, 32);
        }
    }

    @Override
    public Object invoke(Object object)
    {
        this.configureDialog((ProgressDialog)object);
        return Unit.INSTANCE;
    }


    public ProgressDialogConfigurer()
    {
        super(1);
    }
}
