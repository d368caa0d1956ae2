/*
 * Inflates view_contact_info into itself and fills its label and value text views each time
 * bindContact is called.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import whiz.u.library.widget.general.USparkTextView

/** One way to reach a person: what it is (e.g. "University email") and the address or number. */
class ContactInfoView(context: Context) : LinearLayout(context) {

    init {
        // Inflating in init means the child views exist before bindContact looks them up.
        inflateLayout(this, R.layout.view_contact_info)
    }

    /**
     * The value comes first and the label second, the reverse of the order on screen.
     */
    fun bindContact(value: String, label: String) {
        findViewById<USparkTextView>(R.id.tvContactLabel).text = label
        findViewById<USparkTextView>(R.id.tvContactValue).text = value
    }
}
