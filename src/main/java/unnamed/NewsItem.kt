package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The latest news of one level (university, faculty ...) as the Today tab shows it: the level's
 * [title] and its first articles; "see more" lists all of the level.
 */
data class NewsItem(
    @SerializedName("level") val level: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("news") val news: List<NewsDetail> = emptyList()
)
