/*
 * Runs a tuition payment screen. It reads the semester, order and payment status from the
 * launching intent, asks the view model for fees, receipts, gateways and a checkout, and shows
 * each result in one PaymentActivityView. Results flow from fetch calls through LiveData observers
 * into the view. The user's option and gateway picks flow back through callbacks that start the
 * next fetch or screen. The selected option and the latest fees are state shared between
 * observers.
 */
package edu.au.auspark.presentation.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.payment.bill_payment.BillPaymentActivity
import edu.au.auspark.presentation.payment.truemoney.TrueMoneyPaymentActivity
import edu.au.auspark.presentation.webview.WebViewActivity
import unnamed.ActivityNavigator
import unnamed.EnrollmentSemester
import unnamed.PaymentOption
import unnamed.PaymentMethod2
import unnamed.PaymentViewModel3
import unnamed.PinLockActivity
import unnamed.ProcessStatus
import unnamed.StudentTuition
import unnamed.getViewModel
import unnamed.showApiError
import unnamed.toPaymentDateFormat
import whiz.u.library.widget.payment.PaymentActivityView

class PaymentActivity : PinLockActivity() {

    /**
     * Created without synchronisation; it is only read from lifecycle callbacks and LiveData
     * observers, which run on the main thread.
     */
    private val viewModel: PaymentViewModel3 by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PaymentViewModel3>() }
    /**
     * Extras are read once, on first access; a missing "term" or "academicYear" becomes 0 rather
     * than failing.
     */
    private val term: Int by lazy { intent.getIntExtra("term", 0) }
    private val academicYear: Int by lazy { intent.getIntExtra("academicYear", 0) }
    /**
     * Falls back to a default EnrollmentSemester when the extra is absent, so later code never
     * sees null.
     */
    private val enrollmentSemesterResponse: EnrollmentSemester by lazy {
        intent.getParcelableExtra<EnrollmentSemester>("enrollmentSemesterResponse")
            ?: EnrollmentSemester()
    }
    /**
     * A missing orderId or semesterId becomes 0L and is passed to the fetch calls unchanged.
     */
    private val orderId: Long by lazy { intent?.getLongExtra("orderId", 0L) ?: 0L }
    private val semesterId: Long by lazy { intent?.getLongExtra("semesterId", 0L) ?: 0L }
    /**
     * Selects which fee, receipt and checkout queries run. Any value other than AVAILABLE, PENDING
     * or COMPLETED, including the empty default, takes the "latest" path.
     */
    private val paymentStatus: String by lazy { intent?.getStringExtra("paymentStatus") ?: "" }
    /**
     * Both codes are passed to startActivityForResult, but onActivityResult does not compare them.
     */
    private val webViewRequestCode = 999
    private val trueMoneyRequestCode = 996

    /**
     * Reset to the view's default on every fees update and replaced by the user's pick. While it
     * is null, gateway taps and checkout results do nothing.
     */
    private var selectedPaymentOption: PaymentOption? = null
    /**
     * Kept so the receipts observer can pass fees along with receipts; it is null until the first
     * non-null fees value arrives.
     */
    private var paymentData: StudentTuition? = null

    /**
     * Binds each non-null fees value and wires three callbacks: load gateways, reload receipts by
     * status, and record the user's chosen option.
     */
    private inner class PaymentStateObserver : Observer<StudentTuition?> {
        override fun onChanged(data: StudentTuition?) {
            data?.let { fees ->
                (findViewById<PaymentActivityView>(R.id.activity_payment_view)).also { view ->
                    view.bindTuitionDetails(
                        fees,
                        { viewModel.fetchGateways() },
                        {
                            // Receipts are only reloaded when the payment is not available yet
                            when (paymentStatus) {
                                // With status AVAILABLE no receipts request is made.
                                ProcessStatus.AVAILABLE.status -> {
                                }
                                ProcessStatus.COMPLETED.status -> viewModel.fetchReceiptsForOrder(
                                    orderId
                                )
                                ProcessStatus.PENDING.status -> viewModel.fetchReceiptsForOrder(
                                    orderId
                                )
                                else -> viewModel.fetchReceipts()
                            }
                        },
                        {
                            selectedPaymentOption = it
                        }
                    )
                    // Runs after binding, so any earlier user choice is overwritten by the default
                    // for the new fees.
                    selectedPaymentOption = view.getDefaultSelectedPaymentOption()
                    paymentData = fees
                }
            }
        }
    }

    /**
     * Binds the semester data and supplies the refresh action, which repeats onCreate's
     * status-based fee query.
     */
    private fun setupPaymentView() {
        (findViewById<PaymentActivityView>(R.id.activity_payment_view)).bindStudentTuition(
            false,
            term = term,
            academicYear = academicYear,
            enrollmentSemesterResponse = enrollmentSemesterResponse
        ) {
            // Example: status PENDING with orderId 42 calls fetchFeesForOrder(42); an unrecognised
            // status calls fetchLatestFees().
            when {
                paymentStatus == ProcessStatus.AVAILABLE.status -> viewModel.fetchFees(semesterId)
                paymentStatus == ProcessStatus.PENDING.status || paymentStatus == ProcessStatus.COMPLETED.status
                -> viewModel.fetchFeesForOrder(orderId)
                else -> viewModel.fetchLatestFees()
            }
        }
    }

    private fun observeData() {
        viewModel.fees.observe(this, PaymentStateObserver())
        viewModel.receipts.observe(
            this,
            Observer { list ->
                list?.let {
                    (findViewById<PaymentActivityView>(R.id.activity_payment_view))
                        .showPaymentReceipts(
                            paymentData, it
                        ) {
                            // A blank receipt URL is ignored; any other URL opens in a Custom Tab,
                            // which returns no result here.
                            if (!it.isBlank()) {
                                CustomTabsIntent.Builder()
                                    .build()
                                    .launchUrl(
                                        this,
                                        Uri.parse(it)
                                    )
                            }
                        }
                }
            }
        )
        viewModel.gateways.observe(
            this,
            Observer { list ->
                list?.let {
                    (findViewById<PaymentActivityView>(R.id.activity_payment_view))
                        .showPaymentGateways(it) {
                            // A gateway tap needs a selected option. Bill payment skips checkout
                            // and opens BillPaymentActivity with the option's due-date time and
                            // its amount.
                            selectedPaymentOption?.let { option ->
                                if (it.code == PaymentMethod2.BILL_PAYMENT.code) {
                                    ActivityNavigator.start(
                                        this,
                                        BillPaymentActivity::class.java,
                                        arrayOf(
                                            Pair("year", academicYear),
                                            Pair("term", term),
                                            Pair("dueDate", option.dueDate().time),
                                            Pair("paymentAmount", option.paymentAmount())
                                        )
                                    )
                                } else {
                                    // Any non-blank status uses the semester-scoped checkout; only
                                    // an empty status calls fetchCheckout without semesterId.
                                    if (!paymentStatus.isBlank()) {
                                        viewModel.fetchCheckoutForSemester(
                                            option.optionId(),
                                            it.code,
                                            semesterId
                                        )
                                    } else {
                                        viewModel.fetchCheckout(
                                            option.optionId(),
                                            it.code
                                        )
                                    }

                                }
                            }
                        }
                }
            }
        )
        // The TrueMoney code opens a native screen, and every other code opens the checkout URL in
        // WebViewActivity. Both are started for a result, so a successful payment can close this
        // screen.
        viewModel.checkoutResult.observe(
            this,
            Observer { checkout ->
                checkout?.let {
                    selectedPaymentOption?.let { option ->
                        if (checkout.code() == PaymentMethod2.TRUE_MONEY.code) {
                            // The start and due dates are formatted with toPaymentDateFormat and
                            // passed on as paidResultMessage.
                            val textPaymentOptionPeriod =
                                resources.getString(
                                    R.string.payment_true_money_option_period,
                                    option.startDate()
                                        .toPaymentDateFormat(),
                                    option.dueDate().toPaymentDateFormat()
                                )
                            // The semester extra is "term/academicYear": term 2 with academicYear
                            // 5 gives "2/5".
                            with(Intent(this, TrueMoneyPaymentActivity::class.java)) {
                                putExtra(
                                    "semester",
                                    term.toString() + "/" + academicYear
                                )
                                putExtra(
                                    "enrollmentSemesterResponse",
                                    enrollmentSemesterResponse
                                )
                                putExtra("paymentAmount", option.paymentAmount())
                                putExtra(
                                    "paidResultMessage",
                                    textPaymentOptionPeriod
                                )
                                startActivityForResult(this, trueMoneyRequestCode)
                            }
                        } else {
                            startActivityForResult(
                                Intent(this, WebViewActivity::class.java).apply {
                                    putExtra("url", checkout.url())
                                },
                                webViewRequestCode
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Fees, gateway and checkout errors share one handler; null values are skipped.
     */
    private fun observeMessages() {
        listOf(
            viewModel.feesError,
            viewModel.gatewaysError,
            viewModel.checkoutError
        ).forEach {
            it.observe(
                this,
                Observer { error ->
                    error?.let {
                        showApiError(it)
                    }
                }
            )
        }
    }

    /**
     * All three list-loading flags drive the same swipe-refresh indicator, so whichever flag
     * emitted last decides whether it spins.
     */
    private fun observeLoading() {
        viewModel.loadingState.let { loadingState ->
            listOf(
                loadingState.tuitionFessLoading,
                loadingState.paymentGatewaysLoading,
                loadingState.paymentReceiptLoading
            ).forEach { live ->
                live.observe(
                    this,
                    Observer {
                        (findViewById<PaymentActivityView>(R.id.activity_payment_view))
                            .setSwipeRefreshLayout(it)
                    }
                )
            }

            // Checkout loading uses a dialog instead. The user cannot cancel it while it is shown,
            // and it is made cancelable again once hidden.
            loadingState.checkoutGatewayLoading.observe(
                this,
                Observer {
                    val dialog = loadingDialog
                    // Only an explicit true shows the dialog; false or null hides it.
                    if (it == true) {
                        dialog.show()
                        dialog.setCancelable(false)
                    } else {
                        dialog.dismiss()
                        dialog.setCancelable(true)
                    }
                }
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For any request code, RESULT_OK is passed on to the caller and this screen finishes.
        // Other results leave it open for another attempt.
        when (resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The layout must be set before setupPaymentView and the observers look up the view. Observers
     * are attached before the first fee request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        setupPaymentView()
        observeLoading()
        observeData()
        observeMessages()
        // Same selection as the refresh callback in setupPaymentView; a change to one must be
        // copied to the other.
        when {
            paymentStatus == ProcessStatus.AVAILABLE.status -> viewModel.fetchFees(semesterId)
            paymentStatus == ProcessStatus.PENDING.status || paymentStatus == ProcessStatus.COMPLETED.status
            -> viewModel.fetchFeesForOrder(orderId)
            else -> viewModel.fetchLatestFees()
        }
    }
}
