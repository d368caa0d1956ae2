package unnamed

import com.google.gson.annotations.SerializedName

/** The terms and conditions; [url] holds the HTML text that the terms screen shows. */
data class TermsAndConditions(
    @SerializedName("url") val url: String = ""
)
