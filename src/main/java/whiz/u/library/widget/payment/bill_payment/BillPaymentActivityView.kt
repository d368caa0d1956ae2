/*
 * Renders a bill-payment slip. showBill fills the student details, references, due date and total
 * into the inflated layout, reveals the field labels, and draws the bill's barcode string as a
 * Code 128 image sized to its ImageView. Everything happens in one call with no stored state, so
 * calling it again overwrites the values shown.
 */
package whiz.u.library.widget.payment.bill_payment

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import unnamed.DueDateFee
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.createBitmap
import unnamed.formatDecimal
import unnamed.inflateLayout
import unnamed.showImageUrl
import unnamed.showVirtualCardProfile
import unnamed.toBuddhistYear
import whiz.u.library.widget.general.USparkTextView

class BillPaymentActivityView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutIds.bill_payment_activity_view)
    }

    fun showBill(billPayment: DueDateFee,
                 paymentAmount: Float,
                 studentCode: String,
                 studentFullName: String,
                 studentImageUrl: String,
                 gender: String,
                 term: Int,
                 year: Int,
                 universityLogoUrl: String,
                 dueDate: String
    ) {
        // The subtitle argument joins the term and the converted year with a slash; for example,
        // term 2 gives "2/" followed by year.toBuddhistYear().
        findViewById<USparkTextView>(ViewIds2.tvSubTitle).setText(
            resources.getString(
                StringIds.bill_payment_subtitle,
                "$term/${year.toBuddhistYear()}"
            )
        )
        findViewById<ImageView>(ViewIds2.ivProfile).showVirtualCardProfile(studentImageUrl, gender)
        findViewById<USparkTextView>(ViewIds2.tvStudentCode).setText(studentCode)
        findViewById<USparkTextView>(ViewIds2.tvName).setText(studentFullName)
        findViewById<USparkTextView>(ViewIds2.tvRef1).setText(billPayment.ref1)
        findViewById<USparkTextView>(ViewIds2.tvRef2).setText(billPayment.ref2)
        findViewById<USparkTextView>(ViewIds2.tvDueDate).setText(dueDate)
        findViewById<USparkTextView>(ViewIds2.tvTotal).setText(
            resources.getString(
                StringIds.bill_payment_total,
                paymentAmount.formatDecimal(2)
            )
        )
        // Pipe characters are removed only from the readable text, so "A|B" displays as "AB" while
        // the barcode image still encodes "A|B".
        findViewById<USparkTextView>(ViewIds2.tvBarcodeContent).text =
            billPayment.barcode.replace("|", "")
        findViewById<ImageView>(ViewIds2.ivUniversityLogo).showImageUrl(universityLogoUrl)
        // The labels become visible only after their values have been set above.
        listOf(
            findViewById<USparkTextView>(ViewIds2.tvBarcodeContentLabel),
            findViewById<USparkTextView>(ViewIds2.tvDueDateLabel),
            findViewById<USparkTextView>(ViewIds2.tvTotalLabel),
            findViewById<USparkTextView>(ViewIds2.tvRef1Label),
            findViewById<USparkTextView>(ViewIds2.tvRef2Label)
        ).forEach { it.visibility = VISIBLE }
        // The bitmap size comes from the ImageView's current width and height, so it depends on
        // the view having been laid out before showBill runs.
        val paymentCodeBarcode = findViewById<ImageView>(ViewIds2.ivBarcode)
        try {
            paymentCodeBarcode.findViewById<ImageView>(ViewIds2.ivBarcode).setImageBitmap(
                MultiFormatWriter().encode(
                    billPayment.barcode,
                    BarcodeFormat.CODE_128,
                    paymentCodeBarcode.findViewById<ImageView>(ViewIds2.ivBarcode).width,
                    paymentCodeBarcode.findViewById<ImageView>(ViewIds2.ivBarcode).height
                ).createBitmap()
            )
        } catch (e: Exception) {
            // An encoding failure is only logged; the barcode keeps its previous image while the
            // text fields stay filled.
            e.printStackTrace()
        }
    }

}
