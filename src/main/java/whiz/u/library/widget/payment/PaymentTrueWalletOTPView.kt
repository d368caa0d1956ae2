/*
 * Shows an OTP entry step of a payment. showOtpDetails writes the payment summary and OTP
 * reference into the inflated layout, then starts a five-minute CountDownTimer that rewrites the
 * countdown text once per second and calls the caller's timeout callback when time runs out. The
 * timer is the only mutable state: startCountdown replaces it and cancelCountdown stops it. The
 * entered code is read back through getOtp.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.PluralsRes
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.formatDecimal
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView

class PaymentTrueWalletOTPView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutIds.payment_true_wallet_otp_view)
    }

    /**
     * Holds the running timer so that a restart or a cancel can reach it; it stays assigned after
     * a cancel or a finish.
     */
    private var countDownTimer: CountDownTimer? = null
    private val timeoutMillis = 300000L // 5 minutes
    private val tickIntervalMillis = 1000L // 1 second

    /**
     * Every call restarts the full five-minute window, because it ends by calling startCountdown.
     */
    fun showOtpDetails(semester: String, mobileNumber: String, paymentAmount: Float, paidResultMessage: String, otpRef: String, onOtpTimeout: () -> Unit) {
        findViewById<USparkTextView>(ViewIds2.tvPaymentPeriod).setText(paidResultMessage)
        findViewById<USparkTextView>(ViewIds2.tvTuitionTitle).text = resources.getString(StringIds.tuition_title, semester)
        findViewById<USparkTextView>(ViewIds2.tvMobileNumber).text = mobileNumber
        findViewById<USparkTextView>(ViewIds2.tvTuitionAmount).text = paymentAmount.formatDecimal(2)
        findViewById<USparkTextView>(ViewIds2.tvOtpRef).text = resources.getString(StringIds.otp_ref, otpRef)
        startCountdown(onOtpTimeout)
    }

    /**
     * Returns the field's text as typed, untrimmed, and an empty string when nothing was entered.
     */
    fun getOtp(): String = findViewById<USparkEditText>(ViewIds2.etOtp).text.toString()

    fun startCountdown(onOtpTimeout: () -> Unit) {
        // Stopping the previous timer first keeps a single timer writing the countdown text and
        // stops the old timer's onFinish from firing its callback.
        cancelCountdown()
        countDownTimer = object : CountDownTimer(timeoutMillis, tickIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 125000 ms gives 125 s, 2 minutes and 5 seconds,
                // which takes the minutes/seconds branch; 61000 ms gives 1 minute and 1 second,
                // which takes the minute/second resources.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                // Singular or plural wording is picked separately for minutes and seconds
                findViewById<USparkTextView>(ViewIds2.tvOtpCountdown).text = when {
                    // From 60 s down, the whole remainder is shown as seconds through a plurals
                    // resource that uses totalSeconds as its quantity.
                    totalSeconds <= 60 -> resources.getQuantityString(PluralsRes.otp_countdown_seconds_left, totalSeconds.toInt(), totalSeconds)
                    totalSeconds > 60 && minutes > 1 && seconds > 1 -> "${resources.getString(StringIds.otp_countdown_prefix)} ${resources.getString(StringIds.otp_countdown_minutes, minutes)} ${resources.getString(StringIds.otp_countdown_seconds, seconds)}"
                    totalSeconds > 60 && minutes > 1 && seconds <= 1 -> "${resources.getString(StringIds.otp_countdown_prefix)} ${resources.getString(StringIds.otp_countdown_minutes, minutes)} ${resources.getString(StringIds.otp_countdown_second, seconds)}"
                    totalSeconds > 60 && minutes <= 1 && seconds > 1 -> "${resources.getString(StringIds.otp_countdown_prefix)} ${resources.getString(StringIds.otp_countdown_minute, minutes)} ${resources.getString(StringIds.otp_countdown_seconds, seconds)}"
                    totalSeconds > 60 && minutes <= 1 && seconds <= 1 -> "${resources.getString(StringIds.otp_countdown_prefix)} ${resources.getString(StringIds.otp_countdown_minute, minutes)} ${resources.getString(StringIds.otp_countdown_second, seconds)}"
                    totalSeconds == 0L -> resources.getString(StringIds.otp_countdown_second, totalSeconds)
                    else -> ""
                }
            }

            // Not reached if cancelCountdown or a restart stopped the timer first.
            override fun onFinish() {
                onOtpTimeout()
            }
        }.start()
    }

    /**
     * Nothing in this view calls this on detach, so the owner calls it to stop the ticks and the
     * timeout callback once the step is left.
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

}
