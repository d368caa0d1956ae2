/*
 * Bottom-anchored confirmation dialog that shows an attendee's photo, code and name and reports a
 * positive or negative button click to its host activity. Attendee values arrive through
 * newInstance or ConfirmationDialogBuilder as fragment arguments. onCreate reads them from the
 * arguments on first creation or from the saved state on recreation. onSaveInstanceState writes
 * them back under the same keys. onCreateView blocks cancelling and styles the window, onStart
 * sizes it, and populateViews fills the views and wires the buttons once the view exists.
 */
package unnamed

import unnamed.ColorPalette as AppTheme

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.dialog_event_staff_invitation_confirmation.*

class EvenStaffInvitationQRCodeScannerConfirmationDialog : DialogFragment() {
    // Set in onCreate and written out in onSaveInstanceState.
    private var attendeeImage: String? = null
    private var attendeeStudentCode: String? = null
    private var attendeeFullName: String? = null
    // Assigned in populateViews from the host activity.
    private var listener: DialogOnClickListener? = null

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Full width with height fitted to content; styleWindow pins the window to the bottom.
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    interface DialogOnClickListener {
        fun onDialogPositiveClickListener(view: View)
        fun onDialogNegativeClickListener(view: View)
    }

    // The host activity must implement DialogOnClickListener, because the cast below throws
    // ClassCastException otherwise.
    private fun populateViews() {
        // The hosting activity receives the button callbacks.
        listener = activity as DialogOnClickListener
        val theme = AppTheme.ThemeColorProvider().tone
        challengeHolder.setCardBackgroundColor(theme)
        // Each button reports the click first and then dismisses, so the listener runs while the
        // dialog is still attached.
        challengeHolder.setOnClickListener {
            listener?.onDialogPositiveClickListener(it)
            dismiss()
        }
        challengeLater.setOnClickListener {
            listener?.onDialogNegativeClickListener(it)
            dismiss()
        }
        val image = attendeeImage
        // A null or blank image, including the empty string the builder substitutes, shows the
        // placeholder instead of loading a URL.
        if (image == null || image.isBlank()) {
            ivProfile.showImageResource(R.drawable.ic_profile_placeholder)
        } else {
            ivProfile.showImageUrl(image)
        }
        tvAttendeeCode.text = attendeeStudentCode
        tvAttendeeName.text = attendeeFullName
    }


    private fun readArguments(arguments: Bundle) {
        attendeeImage = arguments.getString(ATTENDEE_IMAGE)
        attendeeStudentCode = arguments.getString(ATTENDEE_CODE)
        attendeeFullName = arguments.getString(ATTENDEE_FULL_NAME)
    }

    private fun readSavedState(savedInstanceState: Bundle?) {
        attendeeImage = savedInstanceState?.getString(ATTENDEE_IMAGE)
        attendeeStudentCode = savedInstanceState?.getString(ATTENDEE_CODE)
        attendeeFullName = savedInstanceState?.getString(ATTENDEE_FULL_NAME)
    }

    private fun styleWindow(window: Window?) {
        window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_dialog)
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so values come from the arguments; otherwise they
        // come from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            arguments?.let { args -> readArguments(args) }
        } else {
            readSavedState(savedInstanceState)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cancelling is disabled for both outside touches and back presses, so only the two
        // buttons or dismissLoading close the dialog.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            isCancelable = false
            styleWindow(window)
        }
        return inflater.inflate(R.layout.dialog_event_staff_invitation_confirmation, container, false)
    }

    /** Closes the dialog once the invitation it confirmed has been handled. */
    fun dismissLoading() {
        // The isAdded check skips dialogs that are not attached, and the state-loss variant still
        // dismisses after the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ATTENDEE_IMAGE, attendeeImage)
        outState.putString(ATTENDEE_CODE, attendeeStudentCode)
        outState.putString(ATTENDEE_FULL_NAME, attendeeFullName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // These keys are shared by the arguments, the saved state and both read methods, so all of
    // them must stay in step.
    companion object Factory {
        private const val ATTENDEE_IMAGE = "attendeeImage"
        private const val ATTENDEE_CODE = "attendeeStudentCode"
        private const val ATTENDEE_FULL_NAME = "attendeeFullName"

        /**
         * Values go into the arguments bundle so the framework can restore them when it recreates
         * the fragment.
         */
        fun newInstance(
            attendeeImage: String,
            attendeeStudentCode: String,
            attendeeFullName: String
        ) = EvenStaffInvitationQRCodeScannerConfirmationDialog().apply {
            val args = Bundle().apply {
                putString(ATTENDEE_IMAGE, attendeeImage)
                putString(ATTENDEE_CODE, attendeeStudentCode)
                putString(ATTENDEE_FULL_NAME, attendeeFullName)
            }

            arguments = args
        }
    }

    class ConfirmationDialogBuilder {
        private var attendeeImage: String? = null
        private var attendeeCode: String? = null
        private var attendeeFullName: String? = null


        fun setAttendee(
            attendeeImage: String,
            attendeeCode: String,
            attendeeFullName: String
        ): ConfirmationDialogBuilder {
            this.attendeeImage = attendeeImage
            this.attendeeCode = attendeeCode
            this.attendeeFullName = attendeeFullName

            return this
        }


        /**
         * Unset fields become empty strings; for example, building without setAttendee yields a
         * dialog with blank texts and the placeholder image.
         */
        fun build(): EvenStaffInvitationQRCodeScannerConfirmationDialog =
            newInstance(attendeeImage.orEmpty(), attendeeCode.orEmpty(), attendeeFullName.orEmpty())



    }



}
