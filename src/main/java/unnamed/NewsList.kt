package unnamed

import com.google.gson.annotations.SerializedName

/** One page of the news of a level (GET v1/news?level=&page=). */
data class NewsList(
    @SerializedName("level") val level: String = "",
    @SerializedName("page") val page: Int = 1,
    @SerializedName("totalPages") val totalPages: Int = 1,
    @SerializedName("news") val news: List<NewsDetail> = emptyList()
)
