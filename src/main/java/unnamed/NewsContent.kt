package unnamed

import com.google.gson.annotations.SerializedName

/** One block of a news article: a NewsContentType [type] and the block's data. */
data class NewsContent(
    @SerializedName("type") val type: String = "",
    @SerializedName("data") val data: NewsDetailData = NewsDetailData()
)
