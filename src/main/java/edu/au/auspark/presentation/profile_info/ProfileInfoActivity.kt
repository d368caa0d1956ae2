package edu.au.auspark.presentation.profile_info

import android.os.Bundle

import edu.au.auspark.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.PinLockActivity
import unnamed.StudentHomeViewModel
import unnamed.StudentUtils
import unnamed.createAlert
import unnamed.toProfileBirthDate

import whiz.u.library.widget.profile_info.ProfileInfoActivityView

/**
 * The profile view is filled only from view model observers.
 */
class ProfileInfoActivity : PinLockActivity() {

    // The view model is created for the current profile's id, or an empty one if there is none
    private val viewModel: StudentHomeViewModel by viewModel {
        parametersOf(profile?.studentId ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_info)

        setupRetry()
        observeLoading()
        observeProfile()
        observeError()

        // The first load passes false; a swipe refresh passes true.
        viewModel.loadStudentProfile(false)
    }

    private fun setupRetry() {
        findViewById<ProfileInfoActivityView>(R.id.profile_info_view).setOnRefreshListener {
            viewModel.loadStudentProfile(true)
        }
    }

    private fun observeProfile() {
        // A null profile is ignored, leaving the fields already shown.
        viewModel.studentProfile.observe(this) { du ->
            if (du == null) return@observe

            // The view's rows are the English and Thai names, the ID card or passport number (by
            // nationality), the phone number and the birth date, converted for display first.
            findViewById<ProfileInfoActivityView>(R.id.profile_info_view).setStudentInfo(
                du.firstName,
                du.firstNameTh,
                du.lastName,
                du.lastNameTh,
                du.citizenId,
                du.passportNumber,
                StudentUtils.isThaiStudent(du),
                du.mobile,
                du.birthDate?.toProfileBirthDate() ?: ""
            )
        }
    }

    private fun observeError() {
        viewModel.studentProfileError.observe(this) { nq ->
            nq?.let { createAlert(this, it) }
        }
    }

    private fun observeLoading() {
        // The loading value goes to the view without conversion.
        viewModel.state.loading.observe(this) { isLoading ->
            findViewById<ProfileInfoActivityView>(R.id.profile_info_view)
                .setSwipeRefreshLayout(isLoading)
        }

        // Each subtitle emitted by the state replaces the view's subtitle.
        viewModel.state.resource.observe(this) { subTitle ->
            findViewById<ProfileInfoActivityView>(R.id.profile_info_view).setSubTitle(subTitle)
        }
    }
}
