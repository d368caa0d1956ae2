/*
 * Fills a tab header layout. setDate writes today's formatted date and the logo. setTitle and
 * setSubTitle write the two text lines. setImagePadding sets the logo's padding. Each setter works
 * on its own, so they can be called in any order after construction.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.au.auspark.R
import java.util.Date
import unnamed.DateFormatsKt
import unnamed.inflateLayout
import unnamed.showImageResource

/** The head of a tab: today's date beside the university logo, with a title and a subtitle below. */
class MainDateHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(R.layout.view_general_main_date_header)
    }

    /**
     * logo is an int resource handed to showImageResource.
     */
    fun setDate(date: Date, logo: Int) {
        findViewById<TextView>(R.id.tvMainDateHeaderDate).text = DateFormatsKt.toTodayDateFormat(date)
        findViewById<ImageView>(R.id.ivMainDateHeaderLogo).showImageResource(logo)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvMainDateHeaderTitle).text = title
    }

    fun setSubTitle(subtitle: String) {
        findViewById<TextView>(R.id.tvMainDateHeaderSubTitle).text = subtitle
    }

    /** Padding in pixels around the logo. */
    fun setImagePadding(padding: Int) {
        // The same value goes on all four sides, so 8 leaves 16 pixels less width and height for
        // the logo.
        findViewById<ImageView>(R.id.ivMainDateHeaderLogo).setPadding(padding, padding, padding, padding)
    }
}
