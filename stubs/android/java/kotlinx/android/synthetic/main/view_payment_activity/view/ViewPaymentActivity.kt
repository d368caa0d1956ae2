// Stands in for the retired Kotlin Android Extensions plugin: the views of view_payment_activity, found by id.
package kotlinx.android.synthetic.main.view_payment_activity.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import edu.au.auspark.R
import whiz.u.library.widget.advisee.StudentProfileHeaderView
import whiz.u.library.widget.general.SegmentTabPrimaryColorView
import whiz.u.library.widget.payment.PaymentOptionItemBlockView

/**
 * Finds each view of the payment layout by id inside the receiver view, looking it up again on
 * every read, so nothing is kept between reads.
 */
val View.llTuitionFee: LinearLayout get() = findViewById(R.id.llTuitionFee)
val View.nsvContainer: NestedScrollView get() = findViewById(R.id.nsvContainer)
val View.rvGateway: RecyclerView get() = findViewById(R.id.rvGateway)
val View.srlTuition: SwipeRefreshLayout get() = findViewById(R.id.srlTuition)
val View.tvDisableBillingAddress: TextView get() = findViewById(R.id.tvDisableBillingAddress)
val View.tvDisableOption: TextView get() = findViewById(R.id.tvDisableOption)
val View.tvLine: View get() = findViewById(R.id.tvLine)
val View.tvPaymentAddressReceiptTitle: TextView get() = findViewById(R.id.tvPaymentAddressReceiptTitle)
val View.tvPaymentMethod: TextView get() = findViewById(R.id.tvPaymentMethod)
val View.tvPaymentOption: TextView get() = findViewById(R.id.tvPaymentOption)
val View.tvScholarshipDeductionTotal: TextView get() = findViewById(R.id.tvScholarshipDeductionTotal)
val View.tvScholarshipDeductionTotalTitle: TextView get() = findViewById(R.id.tvScholarshipDeductionTotalTitle)
val View.tvTotal: TextView get() = findViewById(R.id.tvTotal)
val View.tvTuitionTerm: TextView get() = findViewById(R.id.tvTuitionTerm)
val View.vPaymentAddressReceiptOption: View get() = findViewById(R.id.vPaymentAddressReceiptOption)
val View.vPaymentOption: PaymentOptionItemBlockView get() = findViewById(R.id.vPaymentOption)
val View.vSegment: SegmentTabPrimaryColorView get() = findViewById(R.id.vSegment)
val View.vStudentProfileHeader: StudentProfileHeaderView get() = findViewById(R.id.vStudentProfileHeader)
val View.vTuitionHistory: LinearLayout get() = findViewById(R.id.vTuitionHistory)
