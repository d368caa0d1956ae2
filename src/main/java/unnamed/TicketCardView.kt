/*
 * Renders an event ticket card in one of two modes: a QR code image or, when the ticket has no QR
 * code, a purchase sequence number with its purchase time. bindTicket picks the mode, then fills
 * the shared parts: background, divider, attendee photo, code, name and optional ticket type.
 * showQrCode and showSequence each set the same group of views to opposite visibility, so
 * whichever ran last decides the layout.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Date
import java.util.Locale

import whiz.u.library.widget.general.USparkTextView

class TicketCardView(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(this, R.layout.view_ticket_card)
    }

    fun bindTicket(eventTicket: DetailDto, coverImageUrl: String, attendeeCode: String, attendeeName: String, attendeeGender: String, attendeeProfileImageUrl: String, ticketType: String?) {
        // Tickets without a QR code show their purchase sequence instead
        if (eventTicket.qrCode.isNullOrBlank()) {
            showSequence(eventTicket.sequence, eventTicket.purchasedAt)
        } else {
            // The elvis only satisfies the nullable type; this branch runs only when qrCode is
            // non-blank.
            showQrCode(eventTicket.qrCode ?: "")
        }
        findViewById<ImageView>(R.id.ivDivider).showImageResource(R.drawable.bg_ticket_divider)
        findViewById<ImageView>(R.id.ivBackground).showBlurImage(coverImageUrl, 30)
        findViewById<ImageView>(R.id.ivProfile).showProfileCircle(attendeeProfileImageUrl, attendeeGender)
        findViewById<USparkTextView>(R.id.tvCode).text = attendeeCode
        // Uses the device locale's casing rules, so the result can differ by language, for example
        // the Turkish dotted i.
        findViewById<USparkTextView>(R.id.tvName).text = attendeeName.uppercase(Locale.getDefault())
        findViewById<USparkTextView>(R.id.tvTicketType).apply {
            // Runs after the mode choice, so a non-blank ticketType shows the label in sequence
            // mode too, and a blank one hides it in QR mode.
            if (ticketType.isNullOrBlank()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                text = ticketType
            }
        }
    }

    fun showQrCode(number: String) {
        findViewById<USparkTextView>(R.id.tvSequence).visibility = GONE
        findViewById<USparkTextView>(R.id.tvRegisteredAt).visibility = GONE
        findViewById<USparkTextView>(R.id.tvTicketType).visibility = VISIBLE
        findViewById<RelativeLayout>(R.id.rlQrCode).visibility = VISIBLE
        findViewById<USparkTextView>(R.id.tvRemark).visibility = VISIBLE
        findViewById<View>(R.id.vBlank1).visibility = VISIBLE
        // The bitmap edge comes from 128 passed through dpToPxFloat, truncated to Int.
        findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(QrCodeGenerator.generate(number, dpToPxFloat(128F, context).toInt()))
    }

    fun showSequence(sequence: Int?, purchasedAt: Date?) {
        findViewById<USparkTextView>(R.id.tvTicketType).visibility = GONE
        findViewById<RelativeLayout>(R.id.rlQrCode).visibility = GONE
        findViewById<USparkTextView>(R.id.tvRemark).visibility = GONE
        findViewById<View>(R.id.vBlank1).visibility = GONE
        findViewById<USparkTextView>(R.id.tvSequence).visibility = VISIBLE
        findViewById<USparkTextView>(R.id.tvRegisteredAt).visibility = VISIBLE
        // A null sequence gets its own placeholder string instead of a number.
        findViewById<USparkTextView>(R.id.tvSequence).text = if (sequence == null) {
            resources.getString(R.string.ticket_sequence_empty)
        } else {
            resources.getString(R.string.ticket_sequence, sequence)
        }
        findViewById<USparkTextView>(R.id.tvRegisteredAt).text = resources.getString(R.string.ticket_registered_at, purchasedAt.toGmtDate()!!.formatSingleDate(), purchasedAt.toGmtDate()!!.formatTime())
    }
}
