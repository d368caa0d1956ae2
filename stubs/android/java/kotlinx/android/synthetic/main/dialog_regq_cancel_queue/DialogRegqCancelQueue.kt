// Stands in for the retired Kotlin Android Extensions plugin: the views of dialog_regq_cancel_queue, found by id.
package kotlinx.android.synthetic.main.dialog_regq_cancel_queue

import androidx.fragment.app.Fragment
import edu.au.auspark.R
import whiz.u.library.widget.regq.cancel.RegQCancelDialogView

/**
 * Reads through requireView, which throws before the view exists.
 */
val Fragment.regQCancelDialogView: RegQCancelDialogView get() = requireView().findViewById(R.id.regQCancelDialogView)
