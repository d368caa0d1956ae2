/*
 * Shows a refreshable list of news items inside an inflated layout, driven entirely by the hosting
 * screen through four setters. setNewsList rebuilds the item container on every call, creating one
 * NewsLargeTextImageView per entry. setTitleAndRefresh and setLoading both work on the same
 * SwipeRefreshLayout: the first installs the pull-to-refresh callback, and the second is how the
 * caller stops the spinner once the reload is done.
 */
package whiz.u.library.widget.news_list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.NewsDetail
import unnamed.NewsLargeTextImageView
import unnamed.NewsList
import unnamed.Resource
import unnamed.dpToPx
import unnamed.inflateLayout
import unnamed.showViewStateOf
import whiz.u.library.widget.general.USparkTextView

class NewsListActivityView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs)
{
    init {
        // Inflation runs in init so that every later findViewById in the setters finds its view.
        inflateLayout(LayoutRes.newsListActivity)
    }

    fun setTitleAndRefresh(title: String, onRefresh: () -> Unit) {
        findViewById<USparkTextView>(IdRes.tvTitle).text = title
        val refreshView = findViewById<SwipeRefreshLayout>(IdRes.srlNewsList)
        refreshView.setOnRefreshListener {
            onRefresh()
        }
    }

    fun setNewsList(newsList: NewsList, onNewsClicked: (NewsDetail) -> Unit) {
        val container = findViewById<LinearLayout>(IdRes.llNewsList)
        // Clearing first makes repeated calls replace the items instead of appending to them; an
        // empty news list leaves the container empty.
        container.removeAllViews()
        newsList.news.forEachIndexed { index, news ->
            val newsView = NewsLargeTextImageView(container.context)
            newsView.bindNews(news, onNewsClicked)
            // The last item also gets bottom padding
            if (index == newsList.news.size - 1) {
                // With three items, indices 0 and 1 get 16 dp of top padding only, and index 2
                // gets 16 dp at both top and bottom.
                newsView.setPadding(0, 16.dpToPx(newsView.context),
                    0, 16.dpToPx(newsView.context))
            } else {
                newsView.setPadding(0, 16.dpToPx(newsView.context),
                    0, 0)
            }
            container.addView(newsView)
        }
    }

    fun setLatestTextUpdated(data: Resource<*>) {
        val textView = findViewById<USparkTextView>(IdRes.tvLatestUpdated)
        // How the label looks for each Resource state is left to showViewStateOf.
        textView.showViewStateOf(data)
    }

    fun setLoading(isLoading: Boolean) {
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(IdRes.srlNewsList)
        // The spinner that a pull gesture starts keeps showing until this is called with false.
        swipeRefreshLayout.isRefreshing = isLoading
    }
}
