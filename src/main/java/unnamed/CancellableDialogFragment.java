/*
 * Wraps an existing Dialog in a dialog fragment and forwards the fragment's cancel events to an
 * optional listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancellableDialogFragment extends BaseFragment
{
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;


    public static CancellableDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener)
    {
        CancellableDialogFragment fragment = new CancellableDialogFragment();
        Preconditions.l(dialog, "Cannot display null dialog");

        // The dialog's own cancel and dismiss listeners are cleared, so cancellation is reported
        // only through the fragment's onCancel and cancelListener.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        fragment.dialog = dialog;

        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // With no dialog the fragment is switched to not show a dialog, and null is returned.
        if (this.dialog == null) {
            this.setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public void show(DialogFragmentManager supportFragmentManager, String tag)
    {
        super.show(supportFragmentManager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // A null listener makes cancellation a no-op.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}
