/*
 * Shows an announcement row: it inflates its layout once at construction, and bindTitle sets the
 * fixed announcement icon together with the given title text.
 */
package unnamed

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.widget.general.USparkTextView

class AnnouncementView(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(this, R.layout.view_announcement)
    }

    fun bindTitle(title: String) {
        findViewById<ImageView>(R.id.ivAnnounce).showImageResource(R.drawable.ic_announce)
        findViewById<USparkTextView>(R.id.tvTitle).text = title
    }
}
