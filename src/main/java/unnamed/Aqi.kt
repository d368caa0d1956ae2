package unnamed

import com.google.gson.annotations.SerializedName

/** The air quality index on campus, its colour (#RRGGBB), and the images that go with it. */
data class Aqi(
    @SerializedName("aqi") val aqi: Int = 0,
    @SerializedName("color") val color: String = "",
    @SerializedName("aqiIconUrl") val aqiIconUrl: String = "",
    @SerializedName("weatherIconUrl") val weatherIconUrl: String = "",
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String = ""
)
