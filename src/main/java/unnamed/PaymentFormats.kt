/*
 * Formatting helpers for the payment screens, plus a barcode rasterizer. Dates for display use the
 * device locale. The barcode request date uses Locale.US, so its calendar and digits do not change
 * with the device language.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// How the payment screens write amounts, dates and years, and draw a bill's barcode.

/** This amount with [decimalPlaces] decimals, grouped in the default locale, e.g. 1234.5f gives "1,234.50". */
fun Float.formatDecimal(decimalPlaces: Int): String = NumberFormatUtils.formatDecimal(this, decimalPlaces)

/**
 * The Float extension and this function would both compile to formatDecimal(float, int), so this
 * one is renamed for the JVM.
 */
@JvmName("formatFloat")
fun formatDecimal(number: Float, decimalPlaces: Int): String = number.formatDecimal(decimalPlaces)

/** A total as the tuition shows it: the grouped amount with [decimalPlaces] decimals. */
fun Float.toCurrency(decimalPlaces: Int): String = formatDecimal(decimalPlaces)

/** The academic year as the tuition heading shows it: in the Buddhist era when the app uses it. */
fun Int.toAcademicYearThai(): Int = NumberFormatUtils.toBuddhistYear(this)

/** A payment date such as "30 Jun 2021", in the default locale; "" without a date. */
fun Date.formatPaymentDate(): String = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(this)

/**
 * The Date extension and this function would both compile to formatPaymentDate(Date), so this one
 * is renamed.
 */
@JvmName("formatPaymentDateOrBlank")
fun formatPaymentDate(date: Date?): String = date?.formatPaymentDate() ?: ""

/** A payment time such as "16:30"; "" without a date. */
fun formatPaymentTime(date: Date?): String =
    date?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) } ?: ""

/** The date and time of a payment period's start or end, e.g. "30 Jun 2021 16:30". */
fun Date.toPaymentDateFormat(): String = "${formatPaymentDate()} ${formatPaymentTime(this)}"

/** The due date as POST v1/payments/bill_payment/barcode takes it: "yyyy-MM-dd'T'HH:mm". */
fun Date.formatBillPaymentDueDateRequest(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(this)

/** The barcode drawn black on white, one pixel for each cell of the matrix. */
fun BitMatrix.createBitmap(): Bitmap {
    // The bitmap is exactly as large as the matrix. A 200×80 matrix means 16,000 setPixel calls.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (x in 0 until width) {
        for (y in 0 until height) {
            // Set cells are black and clear cells white, with no scaling.
            bitmap.setPixel(x, y, if (get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
