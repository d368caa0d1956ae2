/*
 * Collects a citizen ID and its issued and expiry dates, checks them against the signed-in
 * profile, and passes them to the view model. Tapping either date label sets pickingIssuedDate and
 * opens the spinner dialog, and onDatePicked writes the result into the matching field and label.
 * Confirm checks the input locally and then calls viewModel.confirm(). The submitEvent observer
 * reads the ID field again and submits it, and completeEvent opens the main screen and clears the
 * task. The loading and saving states drive one shared dialog, and API errors are shown as they
 * arrive.
 */
package edu.au.auspark.presentation.personal_information

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import edu.au.auspark.R
import edu.au.auspark.presentation.main.MainActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CitizenIdTextWatcher
import unnamed.DatePickerSpinnerDialog
import unnamed.PersonalInformationViewModel
import unnamed.PinLockActivity
import unnamed.showApiError

class PersonalInformationActivity : PinLockActivity(),
    DatePickerSpinnerDialog.DatePickerSpinnerListener {
    private val viewModel: PersonalInformationViewModel by viewModel()
    /**
     * Dates in the form the API uses, year-month-day with Gregorian years. They stay null until a
     * date is picked, and a null date blocks Confirm.
     */
    private var issuedDate: String? = null
    private var expiryDate: String? = null
    /**
     * Tells onDatePicked which field the next picked date belongs to. Each date label's click
     * handler sets it just before opening the picker.
     */
    private var pickingIssuedDate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_information)
        setupViews()
        observeLoading()
        observeEvents()
        observeErrors()
    }

    override fun onDatePicked(day: Int, monthOfYear: Int, year: Int) {

        // Day and month are zero-padded to two digits. For example, day 5, month 3, year 2566
        // gives "2023-03-05" for the API and "05/03/2566" on screen, so the label keeps the picked
        // year.
        val day_ = if (day < 10) "0$day" else day.toString()
        val month_ = if (monthOfYear < 10) "0$monthOfYear" else monthOfYear.toString()
        // The picker works in Buddhist Era years; the API expects Gregorian ones
        val year_: Int = year - 543
        val date_ReqAPI = "${year_}-${month_}-${day_}"
        val view: TextView
        val date_ReqScreen: String = "${day_}/${month_}/${year}"

        if (pickingIssuedDate) {
            issuedDate = date_ReqAPI
            view = findViewById(R.id.tvIssuedDate)
            view.text = date_ReqScreen
        } else {
            expiryDate = date_ReqAPI
            view = findViewById(R.id.tvExpiryDate)
            view.text = date_ReqScreen
        }
    }

    private fun observeErrors() {
        viewModel.errors.observe(this) { it?.let { error -> showApiError(this, error) } }
    }

    private fun observeLoading() {
        listOf(
            viewModel.loadingState.isLoading,
            viewModel.loadingState.isSaving
        ).forEach {
            // Both flags drive the same dialog, so the dialog follows whichever of the two emitted
            // most recently.
            it.observe(this) { loading ->
                if (loading == true) loadingDialog.show() else loadingDialog.dismiss()
            }
        }
    }

    private fun showDatePicker() {
        val datePickerDialog = DatePickerSpinnerDialog()
        datePickerDialog.show(
            supportFragmentManager, ""
        )
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.tvStudentName).text = profile?.fullName?.uppercase()

        findViewById<TextView>(R.id.tvExpiryDate).setOnClickListener {
            pickingIssuedDate = false
            showDatePicker()
        }

        val etCitizenId = findViewById<EditText>(R.id.etCitizenID)
        etCitizenId.addTextChangedListener(CitizenIdTextWatcher(etCitizenId))

        findViewById<TextView>(R.id.tvIssuedDate).setOnClickListener {
            pickingIssuedDate = true
            showDatePicker()
        }

        findViewById<TextView>(R.id.tvBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Dashes are removed so the length and equality checks run on the digits only.
            val citizenId: String =
                findViewById<EditText>(R.id.etCitizenID).text.toString().replace("-", "")
            // A full 13-digit ID is accepted as is only when the profile has none yet
            val citizenIdMustMatch = if (!profile?.citizenId.isNullOrBlank()) true else citizenId.length != 13
            // && binds tighter than ||, so Confirm is rejected when the ID must match and differs
            // from the profile's, or when either date is still missing. For example, a profile
            // with no ID plus a typed 13-digit ID goes on to confirm() once both dates are set.
            if (citizenIdMustMatch && citizenId != profile?.citizenId || issuedDate == null || expiryDate == null) {
                // The message reports the first problem in this order: an incomplete ID while the
                // profile has none, a missing issued date, a missing expiry date, and otherwise a
                // mismatch with the profile's ID.
                var message: String =
                        if (profile?.citizenId.isNullOrBlank() && citizenId.length < 13) {
                            resources.getString(R.string.personal_information_citizen_id_not_completed)
                        } else if(issuedDate == null){
                            resources.getString(R.string.personal_information_citizen_id_issued_date_not_selected)
                        } else if(expiryDate == null){
                            resources.getString(R.string.personal_information_citizen_id_expiry_not_selected)
                        }else {
                            resources.getString(R.string.personal_information_citizen_id_not_matched)
                        }
                val dialogFactory = alert(message) {
                    positiveButton(android.R.string.ok) { }
                }
                dialogFactory.show()
            } else {
                viewModel.confirm()
            }
        }

    }

    private fun observeEvents() {
        viewModel.submitEvent.observe(this) {
            it?.let {
                // The ID is read from the field again when the event fires, so that text is what
                // gets submitted, not a value captured at Confirm.
                val citizenId: String =
                    findViewById<EditText>(R.id.etCitizenID).text.toString().replace(
                        "-",
                        ""
                    )

                // Dates are sent in API form, and a date that is still null is sent as an empty
                // string.
                viewModel.submitCitizenId(
                    citizenId, null,
                    issuedDate ?: "",
                    expiryDate ?: ""
                )
            }
        }

        viewModel.completeEvent.observe(this) {
            it?.let {
                startActivity<MainActivity>()
                // finishAffinity closes this activity and those below it in the task, so Back from
                // the main screen does not return here.
                finishAffinity()
            }
        }
    }
}
