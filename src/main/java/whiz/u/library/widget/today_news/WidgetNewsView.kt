/*
 * Fills a vertical container with one NewsItemView per article, in list order, each given the tap
 * callback.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.widget.LinearLayout
import edu.au.auspark.R
import unnamed.News
import unnamed.NewsItemView
import unnamed.inflateLayout

/** The latest news of one level as a row of cards; a tap on a card opens its article. */
class WidgetNewsView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        inflateLayout(R.layout.view_widget_news)
    }

    fun setNews(news: List<News>, onNewsClicked: (News) -> Unit) {
        val container = findViewById<LinearLayout>(R.id.llWidgetNews)
        // Old cards are removed first, so repeated calls replace the list instead of adding to it.
        container.removeAllViews()
        news.forEach { article ->
            container.addView(NewsItemView(context).apply { bind(article, onNewsClicked) })
        }
    }
}
