/*
 * bindDate writes a greeting that contains today's formatted date. bindAqi loads the background,
 * weather and air-quality images from their URLs and writes the AQI number, coloured from a colour
 * string. The two methods are independent of each other.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import edu.au.auspark.R
import java.util.Date
import unnamed.DateFormatsKt
import unnamed.inflateLayout
import unnamed.showImageUrl

/** The head of the Today tab: the date, and the weather and air quality on campus. */
class MainDateHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(R.layout.view_main_date_header)
    }

    fun bindDate(date: Date) {
        findViewById<TextView>(R.id.tvMainDate).text =
            resources.getString(R.string.today_greeting, DateFormatsKt.toTodayDateFormat(date))
    }

    /**
     * Shows the weather and the air quality; [animate] fades the background picture in, for the
     * first update after the screen starts.
     */
    fun bindAqi(aqiIconUrl: String, weatherIconUrl: String, backgroundImageUrl: String, aqi: Int, color: String, animate: Boolean) {
        val background = findViewById<ImageView>(R.id.ivMainDateBackground)
        // A blank URL clears the background, so the old picture does not stay on screen.
        if (backgroundImageUrl.isBlank()) {
            background.setImageDrawable(null)
        } else if (animate) {
            // Loads with Glide and a crossfade transition. The other branch and the two icons go
            // through showImageUrl.
            Glide.with(background).load(backgroundImageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(background)
        } else {
            background.showImageUrl(backgroundImageUrl)
        }
        findViewById<ImageView>(R.id.ivMainDateWeather).showImageUrl(weatherIconUrl)
        findViewById<ImageView>(R.id.ivMainDateAqi).showImageUrl(aqiIconUrl)
        findViewById<TextView>(R.id.tvMainDateAqi).apply {
            // The AQI number fills the string resource's argument.
            text = resources.getString(R.string.today_aqi, aqi)
            try {
                // parseColor reads forms such as #RRGGBB or #AARRGGBB, so "#FF9900" gives orange
                // text.
                setTextColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                // A colour the backend sends in another form keeps the text's own colour.
            }
        }
    }
}
