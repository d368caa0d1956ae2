package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A news article. [content] is a JSON array of NewsContent blocks, kept as text as the backend
 * sends it; [isFlagged] marks the articles pinned to the top of the Today tab, [announcementId]
 * the announcement that a flagged article stands for.
 */
data class NewsDetail(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("author") val author: NewsAuthor = NewsAuthor(),
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("startedAt") val startedAt: Date = Date(),
    @SerializedName("content") val content: String = "",
    @SerializedName("isFlagged") val isFlagged: Boolean = false,
    @SerializedName("announcementId") val announcementId: Long = 0
)
