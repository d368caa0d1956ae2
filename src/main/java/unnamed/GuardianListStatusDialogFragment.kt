/*
 * Dialog showing one guardian, with actions chosen by pairing status. newInstance stores the user
 * id, full name and status in the fragment arguments, and the lazy fields read them back, so the
 * values survive recreation. onCreateView inflates the layout; onViewCreated fills the text, picks
 * either the unpair button or the pair and decline buttons, and wires the clicks; onStart widens
 * the window. Every button reports to the host activity's DialogOnClickListener and then dismisses
 * the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import whiz.u.library.widget.general.USparkTextView

class GuardianListStatusDialogFragment : DialogFragment() {

    /**
     * Missing arguments become empty strings rather than null, and an empty status falls into the
     * non-paired branch.
     */
    private val guardianUserId by lazy { arguments?.getString(ARGS_USER_ID).orEmpty() }
    private val guardianFullName by lazy { arguments?.getString(ARGS_FULL_NAME).orEmpty() }
    private val guardianStatus by lazy { arguments?.getString(ARGS_STATUS).orEmpty() }

    private var listener: DialogOnClickListener? = null

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the window spans the full
        // width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement DialogOnClickListener, or this cast throws
        // ClassCastException when the view is created.
        listener = activity as DialogOnClickListener
        // These are defaults; the paired branch overwrites them with the unpair title and message.
        view.findViewById<USparkTextView>(R.id.tvTitle).text = guardianFullName
        view.findViewById<USparkTextView>(R.id.tvMessage).text = guardianStatus
        // Only an exact match with the paired status type shows Unpair; any other value, such as
        // an unknown status, shows Pair and Decline.
        if (guardianStatus == GuardianStatus.PAIRED.type) {
            view.findViewById<USparkTextView>(R.id.tvUnpair).visibility = View.VISIBLE
            view.findViewById<USparkTextView>(R.id.tvPair).visibility = View.GONE
            view.findViewById<USparkTextView>(R.id.tvDecline).visibility = View.GONE
            view.findViewById<USparkTextView>(R.id.tvMessage).text = resources.getString(R.string.guardian_unpair_message, guardianFullName)
            view.findViewById<USparkTextView>(R.id.tvTitle).text = resources.getString(R.string.guardian_unpair_title)
            view.findViewById<USparkTextView>(R.id.tvUnpair).setOnClickListener {
                listener?.onUnpair(guardianUserId, guardianFullName)
                dismiss()
            }
        } else {
            view.findViewById<USparkTextView>(R.id.tvUnpair).visibility = View.GONE
            view.findViewById<USparkTextView>(R.id.tvPair).visibility = View.VISIBLE
            view.findViewById<USparkTextView>(R.id.tvDecline).visibility = View.VISIBLE
            view.findViewById<USparkTextView>(R.id.tvPair).setOnClickListener {
                listener?.onPair(guardianUserId, guardianFullName)
                dismiss()
            }
            view.findViewById<USparkTextView>(R.id.tvDecline).setOnClickListener {
                listener?.onDecline(guardianUserId, guardianFullName)
                dismiss()
            }
        }
        // Close is wired in both branches and passes no guardian data to the listener.
        view.findViewById<USparkTextView>(R.id.tvClose).setOnClickListener {
            listener?.onClose()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_guardian_list_status, container, false)
    }

    interface DialogOnClickListener {
        fun onUnpair(guardianUserId: String, guardianFullName: String)
        fun onPair(guardianUserId: String, guardianFullName: String)
        fun onDecline(guardianUserId: String, guardianFullName: String)
        fun onClose()
    }

    /** The listener as the guardian list implements it. */
    interface GuardianActionListener : DialogOnClickListener

    companion object {
        const val ARGS_USER_ID = "guardianUserId"
        const val ARGS_FULL_NAME = "guardianFullName"
        const val ARGS_STATUS = "guardianStatus"

        /**
         * Use this instead of the constructor, so the three values travel in the arguments bundle
         * that the lazy fields read.
         */
        fun newInstance(guardianUserId: String, guardianFullName: String, guardianStatus: String): GuardianListStatusDialogFragment {
            val fragment = GuardianListStatusDialogFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_USER_ID, guardianUserId)
            bundle.putString(ARGS_FULL_NAME, guardianFullName)
            bundle.putString(ARGS_STATUS, guardianStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
