/*
 * Shows a student's place in a registration queue and moves to the terminal screen once the entry
 * is called. onViewCreated copies the arguments written by newInstance into fields, and those
 * fields then seed the queue view and the lazily created view model. The view model gets a
 * RegQQueueSignalR that is started at once, and its callback reloads the queue. Queue updates
 * either refresh the pending count or switch screens, errors are shown on the activity, and
 * onDestroy unsubscribes the view model.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import edu.au.auspark.R
import edu.au.auspark.presentation.regq.main.RegQMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import whiz.u.library.widget.regq.queue.RegQQueueActivityView

class RegQQueueFragment : BaseMenuFragment() {

    private var studentCode: String? = null
    private var connectionId: String? = null
    private var queueId: Long = 0
    private var queueNumber: String? = null
    private var serviceEnroll: String? = null
    private var queueDate: String? = null
    private var pendingNumber: Int = 0
    private var isTransferred: Boolean = false
    /**
     * The factory runs on first access to viewModel, which is in observeQueueState after
     * readArguments, so the SignalR object gets the argument values. If onViewCreated returns
     * early, the first access is in onDestroy, and it gets 0, empty strings and false.
     */
    private val viewModel: RegQueueViewModel by viewModel {
        parametersOf(RegQQueueSignalR(queueId, studentCode ?: "", connectionId ?: "", isTransferred) { id ->
            Handler(Looper.getMainLooper()).post {
                viewModel.loadQueue(id)
            }
        }.also { it.start() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an attached activity, nothing is read, bound or observed.
        if (activity == null) {
            return
        }
        arguments?.let {
            readArguments(it)
        }
        bindQueueView()
        observeQueueState()
        observeErrors()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_regq_queue, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unsubscribe()
    }

    fun cancelClicked() {
        // The dialog gets the same queue id, with an empty string when studentCode is null.
        CancelRegQDialogFragment.newInstance(queueId, studentCode ?: "").show(childFragmentManager, "")
    }

    private fun bindQueueView() {
        // Starts from the pending count in the arguments; later queue updates replace it through
        // setPendingNumber.
        requireView().findViewById<RegQQueueActivityView>(R.id.cl_regq_queue_activity).bindQueue(queueNumber, serviceEnroll, pendingNumber, ::cancelClicked)
    }

    private fun observeQueueState() {
        viewModel.queue.observe(viewLifecycleOwner) { queue ->
            queue?.let {
                // Once called, this screen is replaced by the terminal screen, using the number
                // from the update rather than the argument.
                if (queue.isCalled) {
                    showFragment(
                        RegQTerminalFragment.newInstance(
                            studentCode.orEmpty(),
                            queueId,
                            queue.queueNumber,
                            serviceEnroll.orEmpty(),
                            queueDate.orEmpty(),
                            connectionId.orEmpty(),
                            isTransferred
                        )
                    )
                } else {
                    requireView().findViewById<RegQQueueActivityView>(R.id.cl_regq_queue_activity).setPendingNumber(queue.pendingNumber)
                }
            }
        }
    }

    private fun observeErrors() {
        viewModel.queueError.observe(viewLifecycleOwner) { apiError ->
            apiError?.let {
                activity.showApiError(apiError)
            }
        }
    }

    private fun readArguments(bundle: Bundle) {
        studentCode = bundle.getString("studentCode")
        // Missing keys fall back to Bundle defaults: null for the strings, 0 for queueId and
        // pendingNumber, false for isTransferred.
        queueId = bundle.getLong("queueId")
        queueNumber = bundle.getString("queueNumber")
        serviceEnroll = bundle.getString("serviceEnroll")
        queueDate = bundle.getString("queueDate")
        pendingNumber = bundle.getInt("pendingNumber")
        connectionId = bundle.getString("connectionId")
        isTransferred = bundle.getBoolean("isTransferred")
    }

    override fun showFragment(fragment: Fragment) {
        // The host must be a RegQMainActivity, or the cast throws ClassCastException. A detached
        // fragment does nothing.
        activity?.let {
            (it as RegQMainActivity).showFragment(fragment)
        }
    }

    companion object FACTORY {
        fun newInstance(
            studentCode: String,
            queueId: Long,
            queueNumber: String,
            serviceEnroll: String,
            queueDate: String,
            pendingNumber: Int,
            connectionId: String,
            isTransferred: Boolean
        ): RegQQueueFragment {
            val fragment = RegQQueueFragment()
            // These keys must match the ones read in readArguments.
            fragment.arguments = Bundle().apply {
                putString("studentCode", studentCode)
                putLong("queueId", queueId)
                putString("queueNumber", queueNumber)
                putString("serviceEnroll", serviceEnroll)
                putString("queueDate", queueDate)
                putInt("pendingNumber", pendingNumber)
                putString("connectionId", connectionId)
                putBoolean("isTransferred", isTransferred)
            }
            return fragment
        }
    }
}
