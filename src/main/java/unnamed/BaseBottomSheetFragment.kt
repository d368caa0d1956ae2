/*
 * Gives the app's bottom sheets their own dialog class, built from the fragment's context and
 * theme, and routes API errors through the host activity.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's bottom sheets: their dialog is a BaseBottomSheetDialog in the sheet's theme. */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * requireContext() throws when the fragment is not attached as the dialog is created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BaseBottomSheetDialog(requireContext(), theme)

    /** Shows the backend's description of [error] over [activity], if the sheet still has one. */
    fun showApiError(activity: Activity?, error: ApiError) {
        // A null activity skips the call, so nothing is shown.
        activity?.showApiError(error)
    }
}
