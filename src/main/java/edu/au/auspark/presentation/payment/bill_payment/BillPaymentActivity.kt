/*
 * Displays a bill whose due date and amount arrive as intent extras. onCreate inflates the layout,
 * asks the presenter to load the bill, and then observes its loading state, bill details and
 * errors. A loaded fee is combined with the signed-in profile and the extras to fill the bill
 * view. LiveData hands its latest value to a newly attached observer, so starting the load before
 * observing does not lose the result.
 */
package edu.au.auspark.presentation.payment.bill_payment

import android.os.Bundle
import edu.au.auspark.R
import java.util.Date
import kotlinx.android.synthetic.main.activity_bill_payment.*
import unnamed.BillPaymentPresenter
import androidx.lifecycle.Observer
import unnamed.PinLockActivity
import unnamed.formatBillPaymentDueDateRequest
import unnamed.formatPaymentDate
import unnamed.getViewModel
import unnamed.showApiError

class BillPaymentActivity : PinLockActivity() {

    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BillPaymentPresenter>()
    }

    /**
     * A missing extra falls back to zero, so an absent dueDate becomes the epoch instant and an
     * absent amount becomes 0f.
     */
    private val year by lazy {
        intent.getIntExtra("year", 0)
    }

    private val term by lazy {
        intent.getIntExtra("term", 0)
    }

    private val dueDate by lazy {
        intent.getLongExtra("dueDate", 0)
    }

    private val paymentAmount by lazy {
        intent.getFloatExtra("paymentAmount", 0f)
    }

    private fun showBillDetails() {
        window.attributes.screenBrightness = 1f
        val paymentDueDate = Date(dueDate).formatBillPaymentDueDateRequest()
        // The request date is formatted here with one formatter, while the view later gets another
        // format from formatPaymentDate.
        presenter.loadBill(paymentDueDate, paymentAmount)
    }

    private fun observeBillDetails() {
        // If profile is null, the update is dropped and nothing is shown.
        presenter.billDetails.observe(this, Observer { fee ->
            profile?.let { detail ->
                val formattedDate = Date(dueDate).formatPaymentDate()
                bill_payment_view.showBill(
                        billPayment = fee,
                        paymentAmount = paymentAmount,
                        studentCode = detail.studentCode,
                        studentFullName = detail.name,
                        studentImageUrl = detail.imageUrl,
                        gender = detail.gender,
                        term = term,
                        year = year,
                        universityLogoUrl = detail.facultyImageUrl,
                        dueDate = formattedDate)
            }
        })
    }

    private fun observeErrors() {
        presenter.errors.observe(this, Observer { apiError ->
            apiError?.let {
                this.showApiError(it)
            }
        })
    }

    private fun observeLoading() {
        presenter.loadingState.loading.observe(this, Observer { isLoading ->
            if(isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payment)

        showBillDetails()
        observeLoading()
        observeBillDetails()
        observeErrors()
    }
}
