/*
 * Shows one advising slot as a row with start and end times, a status label, an optional student
 * image and an optional card colour. bindAdvisingSlot localises known statuses and blocks clicks
 * on finished slots. bindSlotWithSession reports the slot together with its session on every
 * click. Both bind methods share the same image, colour and time steps, so the view has to be
 * bound before it shows anything useful.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class AdvisingSlotView(context: Context) : ConstraintLayout(context) {

    /**
     * Listener that does nothing, shared through one companion instance. It replaces whatever
     * listener an earlier bind left on a reused view.
     */
    private class NoOpClickListener : View.OnClickListener {

        companion object {
            val NO_OP_LISTENER = NoOpClickListener()
        }

        override fun onClick(v: View) {
        }
    }

    init {
        inflateLayout(this, LayoutIds.u)
    }

    fun bindAdvisingSlot(advisingSlot: AdvisingSlot,
                         onItemClicked: (AdvisingSlot) -> Unit,
                         onStudentImageClicked: (Long) -> Unit) {
        findViewById<USparkTextView>(ViewIds2.o6).text = resources.getString(StringIds.g, advisingSlot.startTime.trimSeconds())
        findViewById<USparkTextView>(ViewIds2.n6).text = resources.getString(StringIds.f, advisingSlot.endTime.trimSeconds())
        // Each of the four known statuses is passed through mergeText with its own string
        // resource. Any other status string is shown unchanged.
        findViewById<USparkTextView>(ViewIds2.O9).text = when (advisingSlot.status) {
            BookingStatus.AVAILABLE.status -> advisingSlot.status.mergeText(resources.getString(StringIds.b), advisingSlot.status)
            BookingStatus.BOOKED.status -> advisingSlot.status.mergeText(resources.getString(StringIds.c), advisingSlot.status)
            BookingStatus.CANCELLED.status -> advisingSlot.status.mergeText(resources.getString(StringIds.d), advisingSlot.status)
            BookingStatus.COMPLETED.status -> advisingSlot.status.mergeText(resources.getString(StringIds.e), advisingSlot.status)
            else -> advisingSlot.status
        }
        // INVISIBLE rather than GONE keeps the image's space in the layout, so rows with and
        // without an image line up.
        if (advisingSlot.studentImage == null) {
            findViewById<RelativeLayout>(ViewIds2.M0).visibility = View.INVISIBLE
        } else{
            findViewById<RelativeLayout>(ViewIds2.M0).visibility = View.VISIBLE
            val ivStudentImage = findViewById<ImageView>(ViewIds2.u3)
            ivStudentImage.showImageUrl(advisingSlot.studentImage!!.url)
        }
        // The colour is parsed only when present. A blank value keeps the card's current colour,
        // and Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (!advisingSlot.color.isNullOrBlank()) {
            val cardColor = Color.parseColor(advisingSlot.color)
            findViewById<CardView>(ViewIds2.J0).setCardBackgroundColor(cardColor)
        }

        // This listener is installed even when studentImage is null. In that case the container is
        // INVISIBLE, and an invisible child gets no touch events from its parent.
        findViewById<RelativeLayout>(ViewIds2.M0).setOnClickListener { onStudentImageClicked(advisingSlot.studentImage!!.id) }
        // Completed and absent slots get the no-op listener, so taps on them no longer reach an
        // onItemClicked callback set by an earlier bind.
        if(advisingSlot.status == BookingStatus.COMPLETED.status || advisingSlot.status == BookingStatus.ABSENT.status){
            setOnClickListener(NoOpClickListener.NO_OP_LISTENER)
        }else{
            setOnClickListener { onItemClicked(advisingSlot) }
        }
    }

    /**
     * Unlike bindAdvisingSlot, the status is shown raw and every slot is clickable.
     */
    fun bindSlotWithSession(advisingSlot: AdvisingSlot,
                            advisingSession: AdvisingSession,
                            onSlotClicked: (AdvisingSlot, AdvisingSession) -> Unit) {
        findViewById<USparkTextView>(ViewIds2.o6).text = resources.getString(StringIds.g, advisingSlot.startTime.trimSeconds())
        findViewById<USparkTextView>(ViewIds2.n6).text = resources.getString(StringIds.f, advisingSlot.endTime.trimSeconds())
        findViewById<USparkTextView>(ViewIds2.O9).text = advisingSlot.status
        if (advisingSlot.studentImage == null) {
            findViewById<RelativeLayout>(ViewIds2.M0).visibility = View.INVISIBLE
        } else {
            findViewById<RelativeLayout>(ViewIds2.M0).visibility = View.VISIBLE
            val ivStudentImage = findViewById<ImageView>(ViewIds2.u3)
            ivStudentImage.showImageUrl(advisingSlot.studentImage!!.url)
        }

        if (!advisingSlot.color.isNullOrBlank()) {
            val cardColor = Color.parseColor(advisingSlot.color)
            findViewById<CardView>(ViewIds2.J0).setCardBackgroundColor(cardColor)
        }

        setOnClickListener { onSlotClicked(advisingSlot, advisingSession) }
    }
}
