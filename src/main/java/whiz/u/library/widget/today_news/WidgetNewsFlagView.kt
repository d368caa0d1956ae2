/*
 * Shows flagged news in a ViewPager2 with a NewsIndicator under it. The pager's adapter reads the
 * shared flags list. setFlags replaces that list's contents, tells the adapter and sets the
 * indicator's page count. A page-change callback, registered once at construction, passes scroll
 * offsets, page selection and scroll state on to the indicator.
 */
package whiz.u.library.widget.today_news

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import edu.au.auspark.R
import unnamed.News
import unnamed.NewsLargeTextImageView
import unnamed.inflateLayout
import whiz.u.library.widget.news.NewsIndicator

/**
 * The flagged news of the Today tab, one page each, with dots that follow the pages; a tap on a
 * page opens its article.
 */
class WidgetNewsFlagView(context: Context) : LinearLayout(context) {
    /**
     * The list is changed in place, never replaced, so the adapter created in init always reads
     * the current news.
     */
    private val flags = mutableListOf<News>()
    /**
     * Does nothing until setFlags runs. Each page's tap lambda reads this property when tapped, so
     * it always calls the latest callback.
     */
    private var onNewsClicked: (News) -> Unit = {}

    init {
        orientation = VERTICAL
        inflateLayout(R.layout.view_widget_news_flag)
        val pager = findViewById<ViewPager2>(R.id.vpWidgetNewsFlag)
        val indicator = findViewById<NewsIndicator>(R.id.niWidgetNewsFlag)
        pager.adapter = FlagAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) {
                // Selection is not passed on while there are no flags.
                if (flags.isNotEmpty()) indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) = indicator.setScrollState(state)
        })
    }

    fun setFlags(news: List<News>, onNewsClicked: (News) -> Unit) {
        this.onNewsClicked = onNewsClicked
        flags.clear()
        flags.addAll(news)
        // Every page may have changed, so the whole pager is rebound.
        findViewById<ViewPager2>(R.id.vpWidgetNewsFlag).adapter?.notifyDataSetChanged()
        // The page count is set after the data, so it matches the pages just loaded.
        findViewById<NewsIndicator>(R.id.niWidgetNewsFlag).setPageCount(flags.size)
    }

    private inner class FlagAdapter : RecyclerView.Adapter<FlagAdapter.FlagHolder>() {
        inner class FlagHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FlagHolder(
            NewsLargeTextImageView(parent.context).apply {
                /**
                 * ViewPager2 requires its pages to fill the pager in both directions.
                 */
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        )

        override fun onBindViewHolder(holder: FlagHolder, position: Int) {
            // A position past the end of the list leaves the page unbound instead of throwing.
            flags.getOrNull(position)?.let { news ->
                (holder.itemView as NewsLargeTextImageView).bindNews(news) { onNewsClicked(it) }
            }
        }

        override fun getItemCount() = flags.size
    }
}
