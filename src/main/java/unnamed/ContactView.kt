/*
 * Inflates a contact row that loads a channel logo from a URL and shows the channel name in a
 * theme-tinted link colour, with a click handler that branches on the channel id.
 */
package unnamed

import unnamed.ColorPalette.ThemeColorProvider

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class ContactView(context: Context) : ConstraintLayout(context) {

    init {
        inflate(R.layout.view_contact_channel)
    }

    /**
     * Each call sets a new click listener, replacing the previous one, so the view can be bound
     * again.
     */
    fun bindContact(eventContact: Contact) {
        findViewById<ImageView>(R.id.ivLogo).showImageUrl(eventContact.imageUrl)
        val channelBtn = findViewById<USparkTextView>(R.id.channelButton)
        channelBtn.text = eventContact.name
        channelBtn.setLinkTextColor(ThemeColorProvider().tone)
        setOnClickListener {
            when (eventContact.channelId) {
                ContactChannel.FACEBOOK.id -> {

                }
                ContactChannel.LINE.id -> {

                }
                ContactChannel.CALL.id -> {

                }
            }
        }
    }
}
