/*
 * Fills a student profile screen held inside a pull-to-refresh container, after inflating its own
 * layout. Callers register a refresh callback, show the load state in the subtitle and push
 * student fields through setStudentInfo. When loading ends they stop the spinner with
 * setSwipeRefreshLayout. Every setter looks its child views up by id on each call, so the
 * inflation in init must run before any of them.
 */
package whiz.u.library.widget.profile_info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.Resource2
import unnamed.showViewState
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.StringRes
import whiz.u.library.widget.general.USparkTextView

class ProfileInfoActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        // Inflation must happen here, before any setter runs, because every method below finds its
        // children by id and would find nothing otherwise.
        LayoutUtils.inflateLayout(this, LayoutRes.viewProfileInfoActivity)
    }

    fun setOnRefreshListener(onRefresh: () -> Unit) {
        // SwipeRefreshLayout keeps a single listener, so calling this again replaces the earlier
        // callback.
        findViewById<SwipeRefreshLayout>(IdRes.srlProfileInfo).setOnRefreshListener {
            onRefresh()
        }
    }

    fun setSubTitle(data: Resource2<*>?) {
        val subTitle = findViewById<USparkTextView>(IdRes.tvSubTitle)
        subTitle.showViewState(data)
    }

    fun setStudentInfo(firstNameEn: String, firstNameTh: String, lastNameEn: String, lastNameTh: String, identificationNumber: String, passPortNumber: String, isThai: Boolean, phoneNumber: String, dateOfBirth: String) {
        // The flag decides what the shared number field shows. For true it shows the national ID
        // under the ID title. For false it shows the passport number under a passport title, and
        // the four Thai-name views are hidden.
        if (isThai) {
            findViewById<USparkTextView>(IdRes.tvIdentificationNumber).text = identificationNumber

            findViewById<USparkTextView>(IdRes.tvStudentFirstNameTh).text = firstNameTh
            findViewById<USparkTextView>(IdRes.tvStudentLastNameTh).text = lastNameTh
            findViewById<USparkTextView>(IdRes.tvIdentificationNumberTitle).text = resources.getString(
                StringRes.identificationNumberTitle)
        } else {

            // Views are only set to GONE here; the Thai branch never touches visibility.
            val firstNameThTitleView = findViewById<USparkTextView>(IdRes.tvStudentFirstNameThTitle)
            firstNameThTitleView.visibility = View.GONE

            val firstNameThView = findViewById<USparkTextView>(IdRes.tvStudentFirstNameTh)
            firstNameThView.visibility = View.GONE

            val lastNameThTitleView = findViewById<USparkTextView>(IdRes.tvStudentLastNameThTitle)
            lastNameThTitleView.visibility = View.GONE

            val lastNameThView = findViewById<USparkTextView>(IdRes.tvStudentLastNameTh)
            lastNameThView.visibility = View.GONE

            // The English name titles are relabelled only for non-Thai students, while Thai
            // students keep the titles the layout defines.
            findViewById<USparkTextView>(IdRes.tvStudentFirstNameEnTitle).text = resources.getString(
                StringRes.firstNameTitle)
            findViewById<USparkTextView>(IdRes.tvStudentLastNameEnTitle).text = resources.getString(
                StringRes.lastNameTitle)
            findViewById<USparkTextView>(IdRes.tvIdentificationNumberTitle).text = resources.getString(
                StringRes.passportNumberTitle)

            findViewById<USparkTextView>(IdRes.tvIdentificationNumber).text = passPortNumber
        }


        // These four fields are written the same way in both branches.
        findViewById<USparkTextView>(IdRes.tvStudentFirstNameEn).text = firstNameEn

        findViewById<USparkTextView>(IdRes.tvStudentLastNameEn).text = lastNameEn

        findViewById<USparkTextView>(IdRes.tvDateOfBirth).text = dateOfBirth

        findViewById<USparkTextView>(IdRes.tvPhoneNumber).text = phoneNumber
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        findViewById<SwipeRefreshLayout>(IdRes.srlProfileInfo).isRefreshing = isLoading
    }
}
