package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.au.auspark.R

/**
 * The air quality on campus as a small badge; each new reading is also handed to the
 * [listener], which passes it on to the screens that show the weather.
 */
class AqiWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /** Receives each reading the widget shows. */
    interface AqiUpdateListener {
        fun updateAqi(aqiIconUrl: String, weatherIconUrl: String, backgroundImageUrl: String, aqi: Int, color: String)
    }

    var listener: AqiUpdateListener? = null

    init {
        inflateLayout(R.layout.view_aqi_widget)
    }

    fun setAqi(aqi: Aqi) {
        findViewById<ImageView>(R.id.ivAqiWidgetIcon).showImageUrl(aqi.aqiIconUrl)
        findViewById<TextView>(R.id.tvAqiWidgetValue).apply {
            text = resources.getString(R.string.today_aqi, aqi.aqi)
            try {
                setTextColor(Color.parseColor(aqi.color))
            } catch (e: IllegalArgumentException) {
                // A colour in another form keeps the text's own colour.
            }
        }
        listener?.updateAqi(aqi.aqiIconUrl, aqi.weatherIconUrl, aqi.backgroundImageUrl, aqi.aqi, aqi.color)
    }
}
