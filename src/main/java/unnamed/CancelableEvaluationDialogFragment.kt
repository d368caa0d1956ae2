/*
 * Shows a bottom-sheet review form for one queue registration, built from the arguments that
 * newInstance stores. The evaluation view passes each submitted review to the view model, whose
 * loading, submitted and error LiveData drive a progress dialog, finishing the host activity, and
 * an API error display. Once the dialog is shown, the sheet is expanded with zero peek height, so
 * dragging it down to collapsed dismisses the fragment. A dismissal while the activity is not
 * finishing opens a Yes/No confirmation: Yes finishes the activity, and No hands the registration
 * back to the parent listener.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import edu.au.auspark.R
import edu.au.auspark.presentation.regq.main.RegQMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.widget.regq.evaluation.RegQEvaluationDialogView

/**
 * Review dialog for a queue registration.
 * if back button pressed or touch outside, show cancel confirm dialog
 */
class CancelableEvaluationDialogFragment : BaseBottomSheetFragment() {

    private val studentCode by lazy {
        this.arguments?.getString("studentCode", "") ?: ""
    }

    /**
     * Missing arguments give 0L here, and the string fields fall back to empty strings.
     */
    private val queueId by lazy {
        this.arguments?.getLong("queueId", 0L) ?: 0L
    }

    private val serviceEnroll by lazy {
        this.arguments?.getString("serviceEnroll", "") ?: ""
    }

    private val queueDate by lazy {
        this.arguments?.getString("queueDate", "") ?: ""
    }

    private val viewModel : QueueReviewViewModel by viewModel()

    /**
     * Because it is lazy, this dialog is built on the first dismissal and reused on any later one.
     */
    private val cancelDialog by lazy {
        // Taken while attached: the sheet is removed before the confirmation is answered.
        val host = activity
        val listener = parentFragment as RegQMainActivity.SelectionListener
        val builder = AlertDialog.Builder(host)
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.evaluation_cancel_confirmation))
        builder.setPositiveButton(resources.getString(R.string.regq_dialog_yes_button)) { _, _ ->
            host?.finish()
        }
        // Requires the parent fragment to implement RegQMainActivity.SelectionListener; otherwise
        // the cast throws when the confirmation is built.
        builder.setNegativeButton(resources.getString(R.string.regq_dialog_no_button)) { _, _ ->
            listener.onRegistrationSelected(queueId, serviceEnroll, queueDate)
        }
        builder.create()
    }

    /**
     * Created on the first loading=true event; activity!! throws if the fragment is detached at
     * that moment.
     */
    private val loadingDialog by lazy {
       AlertDialogFactory.createProgressDialog(activity!!,
               resources.getString(R.string.general_alertmessage_pleasewait_title)) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEvaluationView()
        observeLoading()
        observeFinish()
        observeError()

        // The sheet container exists only after the dialog is shown, so the behaviour setup waits
        // for the show event.
        dialog?.setOnShowListener {
            setupBottomSheet()
        }
    }

    private fun setupEvaluationView() {
        requireView().findViewById<RegQEvaluationDialogView>(R.id.registrationEvaluation).bindEvaluation(queueId,
                queueDate,
                serviceEnroll) { qId, servE, review ->
            viewModel.submitReview(qId, servE, review)
        }
    }

    private fun observeFinish() {
        // Any emission finishes the activity, which then makes the dismiss listener skip the
        // cancel confirmation.
        viewModel.submitted.observe(this, Observer {
            activity?.finish()
        })
    }

    private fun observeError() {
        viewModel.error.observe(this, Observer {
            // Null error values are ignored.
            it?.let {
                showApiError(activity, it)
            }
        })
    }

    private fun observeLoading() {
        viewModel.state.loading.observe(this, Observer {
            // True shows and false dismisses the same lazily created progress dialog.
            if (it) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    private fun setupBottomSheet() {
        (dialog as? BaseBottomSheetDialog)?.apply {
            // The !! assumes the dialog still exists when the show listener runs.
            val behavior = BottomSheetBehavior.from<View>(this@CancelableEvaluationDialogFragment.dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0, the collapsed state leaves nothing visible, so the
                // callback below treats it as closing the sheet.
                peekHeight = 0
            }
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        // Dismissing here also runs the dismiss listener set below, which may show
                        // the confirmation.
                        this@CancelableEvaluationDialogFragment.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
            // This replaces the dismiss listener the fragment normally gets, so onDismiss is
            // forwarded by hand at the end; back presses and outside touches also land here.
            setOnDismissListener {
                // Comparing with false also excludes a null activity, so no confirmation appears
                // after Yes or a successful submit starts finishing.
                if (this@CancelableEvaluationDialogFragment.activity?.isFinishing == false) {
                    cancelDialog.show()
                }
                this@CancelableEvaluationDialogFragment.onDismiss(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_regq_evaluation, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    companion object {
        /**
         * These keys must match those read by the lazy properties above, or they fall back to
         * their defaults.
         */
        fun newInstance(studentCode: String, queueId: Long, serviceEnroll: String, queueDate: String) = CancelableEvaluationDialogFragment().apply {
            arguments = Bundle().apply {
                putString("studentCode", studentCode)
                putLong("queueId", queueId)
                putString("serviceEnroll", serviceEnroll)
                putString("queueDate", queueDate)
            }
        }
    }
}
