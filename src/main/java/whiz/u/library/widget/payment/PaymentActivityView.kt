/*
 * Shows a student's tuition screen, where a segmented control switches between the payment part
 * (options, gateways, receipt address) and the receipt history, with pull-to-refresh and an
 * optional guardian header. bindTuitionDetails fills the term, fee rows, total and scholarship
 * deduction, records whether options exist and whether any is available, then calls the caller's
 * renderPaymentGateway and renderPaymentReceipt callbacks. showPaymentGateways and
 * showPaymentReceipts fill the gateway grid and the receipt list. The three private flags carry
 * state between these calls: showPaymentGateways reads hasSelectableOption and showPaymentSections
 * reads the other two, so bindTuitionDetails must set them before the sections are shown.
 * showPaymentSections only makes sections visible, while showReceiptHistory hides them all.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.android.synthetic.main.view_payment_activity.view.*

import unnamed.AppConfig
import unnamed.EnrollmentSemester
import unnamed.FeeItemView
import unnamed.Invoice
import unnamed.PaymentGateway
import unnamed.PaymentGatewayAdapter
import unnamed.PaymentOption
import unnamed.PaymentReceiptView
import unnamed.PaymentType2
import unnamed.ProcessStatus
import unnamed.R
import unnamed.StudentProfile
import unnamed.StudentTuition
import unnamed.inflateLayout
import unnamed.toAcademicYearThai
import unnamed.toCurrency

class PaymentActivityView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * True when at least one payment option is available; it is set by bindTuitionDetails only on
     * the not-completed path and is read by showPaymentGateways to choose whether the disabled
     * notices show.
     */
    private var hasSelectableOption = false
    /**
     * This flag and the next one decide whether showPaymentSections reveals the option section and
     * the gateway section; both start false, so neither section appears until matching data has
     * been bound.
     */
    private var hasPaymentOptions = false
    private var hasPaymentGateways = false

    /**
     * Delegates to the option block, so it is null until an available, unpaid option has been
     * bound there.
     */
    fun getDefaultSelectedPaymentOption(): PaymentOption? {
        return vPaymentOption.defaultSelectedPaymentOption
    }

    init {
        inflateLayout(R.layout.view_payment_activity)
    }

    fun bindStudentTuition(
        isGuardianMode: Boolean,
        student: StudentProfile? = null,

        term: Int,
        academicYear: Int,
        enrollmentSemesterResponse: EnrollmentSemester,
        onRefresh: () -> Unit
    ) {
        // Tab 0 shows the payment sections and tab 1 shows the receipt history; any other index
        // does nothing.
        vSegment.setTabs(
            arrayOf(
                resources.getString(R.string.payment_tuition_remaining_text),
                resources.getString(R.string.payment_tuition_paid_text)
            )
        ) { index ->
            when (index) {
                0 -> {
                    showPaymentSections()
                }
                1 -> {
                    showReceiptHistory()
                }
            }
        }
        // Pull-to-refresh is enabled only when AppConfig.instance.isDarkModeEnabled() returns
        // true, and then each swipe calls onRefresh.
        if (AppConfig.instance.isDarkModeEnabled()) {
            srlTuition.isEnabled = true
            srlTuition.setOnRefreshListener {
                onRefresh()
            }
        } else {
            srlTuition.isEnabled = false
        }
        // This runs after the refresh setup, so guardian mode with a student always ends with
        // refresh disabled and the header bound to that student; without a student the header is
        // left as it is.
        if (isGuardianMode && student != null) {
            srlTuition.isEnabled = false
            vStudentProfileHeader.let { header ->
                header.visibility = VISIBLE
                header.bindStudent(student)
            }
        }
    }

    /**
     * Drives only the refresh spinner; it does not change whether refresh is enabled.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean){
        srlTuition.isRefreshing = isLoading
    }

    fun showPaymentGateways(
        paymentGateways: List<PaymentGateway>,
        navigateToPaymentGateway: (PaymentGateway) -> Unit
    ) {
        // Recorded before the showPaymentSections call at the end of this method, which shows the
        // gateway title and grid only when this is true.
        hasPaymentGateways = paymentGateways.isNotEmpty()
        rvGateway.let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.adapter = PaymentGatewayAdapter(
                rv.context,
                paymentGateways
            ) { gateway -> navigateToPaymentGateway(gateway) }
        }
        // Relies on bindTuitionDetails having set hasSelectableOption first; when no option is
        // available the two disabled notices are visible.
        if (hasSelectableOption) {
            tvDisableBillingAddress.visibility = View.INVISIBLE
            tvDisableOption.visibility = View.INVISIBLE
        } else {
            tvDisableBillingAddress.visibility = View.VISIBLE
            tvDisableOption.visibility = View.VISIBLE
        }
        showPaymentSections()
    }

    fun showPaymentReceipts(
        tuition: StudentTuition?,
        paymentReceipt: List<Invoice>,
        onShowReceiptClicked: (String) -> Unit
    ) {
        // A null tuition leaves the segment untouched. Completed tuition hides it; otherwise it is
        // shown on tab 0 only when there is at least one receipt, and with no receipts its
        // visibility is not changed.
        tuition?.let {
            if (tuition.status == ProcessStatus.COMPLETED.status) {
                vSegment.visibility = View.GONE
            } else {
                if (paymentReceipt.isNotEmpty()) {
                    vSegment.visibility = View.VISIBLE
                    vSegment.selectTab(0)
                }
            }
        }
        // Cleared first so repeated calls replace the receipt list instead of appending to it.
        vTuitionHistory.removeAllViews()
        paymentReceipt.forEach { receipt ->
            val receiptView = PaymentReceiptView(context)
            receiptView.bindInvoice(receipt) { onShowReceiptClicked(it) }
            vTuitionHistory.addView(receiptView)
        }
    }

    fun bindTuitionDetails(
        tuition: StudentTuition,
        renderPaymentGateway: () -> Unit,
        renderPaymentReceipt: () -> Unit,
        onPaymentOptionSelected: (PaymentOption) -> Unit
    ) {
        nsvContainer.visibility = View.VISIBLE
        tvTuitionTerm.text = resources.getString(
            R.string.payment_tuition_term_text,
            tuition.term, tuition.academicYear.toAcademicYearThai()
        )

        // Fee rows are rebuilt on each bind, one FeeItemView per fee, in list order.
        llTuitionFee.removeAllViews()
        tuition.fees.forEach { fee ->
            val feeView = FeeItemView(context)
            feeView.bindFee(fee)
            llTuitionFee.addView(feeView)
        }
        tvTotal.text = resources.getString(
            R.string.payment_tuition_total_text,
            tuition.totalAmount.toCurrency(2)
        )
        // The divider, the title and the deduction value are shown or hidden together.
        if (tuition.hasScholarshipDeduction) {
            tvLine.visibility = View.VISIBLE
            tvScholarshipDeductionTotalTitle.visibility = View.VISIBLE
            tvScholarshipDeductionTotal.let { deduction ->
                deduction.visibility = View.VISIBLE
                deduction.text = tuition.scholarshipDeductionTotal
            }
        } else {
            tvLine.visibility = View.GONE
            tvScholarshipDeductionTotalTitle.visibility = View.GONE
            tvScholarshipDeductionTotal.visibility = View.GONE
        }
        val installmentPair: List<PaymentOption> = tuition.paymentOptions.filter { option ->
            option.type == PaymentType2.INSTALLMENT.type
        }
        // The paid count is written only when there is more than one installment; for example,
        // three installment options with one paid pass 1 and 3 to the format string. With zero or
        // one installment the label keeps its previous text.
        if (installmentPair.size > 1) {
            val paidCount = installmentPair.filter { it.isPaid }.size
            tvPaymentOption.text = resources.getString(
                R.string.payment_option_paid_count_text,
                paidCount, installmentPair.size
            )
        }
        // Completed tuition goes straight to the receipt history with no segment, and the option
        // and gateway flags are left unchanged on this path.
        if (tuition.status == ProcessStatus.COMPLETED.status) {
            showReceiptHistory()
            renderPaymentReceipt()
            vSegment.visibility = View.GONE
        } else {
            // Set before renderPaymentGateway is called below, so that showPaymentGateways sees
            // the current value.
            hasSelectableOption = tuition.paymentOptions.any { it.isAvailable }
            if (tuition.paymentOptions.isNotEmpty()) {
                hasPaymentOptions = true
                vPaymentOption.showPaymentOptions(
                    paymentOptions = tuition.paymentOptions,
                    onPaymentOptionSelected = { paymentOption -> onPaymentOptionSelected(paymentOption) }
                )
                renderPaymentGateway()
            } else {
                // With no options, both flags are cleared so showPaymentSections shows neither the
                // option section nor the gateway section, and renderPaymentGateway is not called.
                hasPaymentOptions = false
                hasPaymentGateways = false
            }
            renderPaymentReceipt()
            vSegment.selectTab(0)
        }
    }

    /**
     * Only turns sections on: when a flag is false, its section keeps whatever visibility it had.
     * The receipt address block is always shown and the history is always hidden.
     */
    fun showPaymentSections() {
        tvPaymentOption.let {
            if (hasPaymentOptions) {
                it.visibility = View.VISIBLE
                vPaymentOption.visibility = View.VISIBLE
            }
        }
        tvPaymentMethod.let {
            if (hasPaymentGateways) {
                it.visibility = View.VISIBLE
                rvGateway.visibility = View.VISIBLE
            }
        }
        vPaymentAddressReceiptOption.visibility = View.VISIBLE
        vTuitionHistory.visibility = View.GONE
    }

    /**
     * Hides every payment section, including the receipt address title, regardless of the flags.
     */
    fun showReceiptHistory() {
        tvPaymentOption.visibility = View.GONE
        vPaymentOption.visibility = View.GONE
        tvPaymentMethod.visibility = View.GONE
        rvGateway.visibility = View.GONE
        vPaymentAddressReceiptOption.visibility = View.GONE
        tvPaymentAddressReceiptTitle.visibility = View.GONE
        vTuitionHistory.visibility = View.VISIBLE
    }
}
