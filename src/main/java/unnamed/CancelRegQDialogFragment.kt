/*
 * Lets the user pick a reason to cancel a queue entry in a bottom sheet and submits it through
 * QueueSubmitViewModel. The queue id and student code come from the arguments set by newInstance.
 * onViewCreated binds the reasons to the submit call and then attaches three observers. Loading
 * toggles a progress dialog, success moves the parent to a ListFragment, and results are shown as
 * errors.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import edu.au.auspark.R
import kotlinx.android.synthetic.main.dialog_regq_cancel_queue.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelRegQDialogFragment : BaseBottomSheetFragment() {

    private val viewModel by viewModel<QueueSubmitViewModel>()

    /**
     * Falls back to 0 when there are no arguments; newInstance always supplies a value.
     */
    private val queueId by lazy {
        arguments?.getLong("queueId", 0L) ?: 0L
    }

    private val studentCode by lazy {
        arguments?.getString("studentCode", "") ?: ""
    }

    /**
     * Built on the first loading event and then reused for every later show and dismiss.
     */
    private val progressDialog by lazy {
        AlertDialogFactory.createProgressDialog(
                activity!!,
                resources.getString(R.string.general_alertmessage_pleasewait_title),
                null
        ) {}
    }

    /**
     * Passed in as a list; the view calls back with the chosen radio value and the detail text.
     */
    private val cancelReasons by lazy {
        resources.getStringArray(R.array.regq_reason_cancel)
    }

    companion object {
        /**
         * The arguments bundle is kept by the framework, so the id and code survive when the
         * fragment is re-created.
         */
        fun newInstance(
                queueId: Long,
                studentCode: String
        ): CancelRegQDialogFragment {
            val fragment = CancelRegQDialogFragment()
            val args = Bundle()
            args.putLong("queueId", queueId)
            args.putString("studentCode", studentCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.let {
            setupCancelView()
            observeLoading()
            observeNavigation()
            observeError()
            // The bottom sheet view exists only once the dialog is shown, so the sheet setup waits
            // for the show listener.
            dialog?.setOnShowListener { setupBottomSheet() }
        }
    }

    private fun setupCancelView() {
        if (activity != null) {
            // Each submission pairs the queue id from the arguments with the reason and detail the
            // user chose.
            regQCancelDialogView.bindCancelReasons(
                    cancelReasons = cancelReasons.toList()
            ) { radio, detail ->
                viewModel.submitResult(queueId, radio, detail)
            }
        }
    }

    private fun observeNavigation() {
        // The cast requires the parent fragment to be a RegQQueueFragment and throws otherwise.
        viewModel.success.observe(this) {
            (parentFragment as RegQQueueFragment)
                    .showFragment(ListFragment.newInstance(studentCode))
        }
    }

    private fun observeError() {
        // Null results are skipped, and every non-null result is shown as an error.
        viewModel.results.observe(this) { result ->
            result?.let { showError(activity, it) }
        }
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this) { isLoading ->
            if (isLoading) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun setupBottomSheet() {
        dialog?.let {
            if (it is BottomSheetDialog) {
                val behavior = BottomSheetBehavior.from(
                        it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                )
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Together with the expanded state, this opens the sheet fully with no partial
                // height between open and hidden.
                behavior.peekHeight = 0
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // With a peek height of 0 a collapsed sheet is no longer visible
                        if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                            dismiss()
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog's theme also comes from getTheme(), which is overridden below.
        setStyle(STYLE_NO_FRAME, R.style.AppDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_regq_cancel_queue, container, false)

    override fun getTheme() = R.style.BaseBottomSheetDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
