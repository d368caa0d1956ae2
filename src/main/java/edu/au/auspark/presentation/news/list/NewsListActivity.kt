/*
 * Shows the news list for the level given in the intent and opens the detail screen when an item
 * is tapped. onCreate sets the layout, binds the title and refresh action, observes the view
 * model's text, loading, list and error data, and then starts the first load. Refresh reloads with
 * the same level and page.
 */
package edu.au.auspark.presentation.news.list

import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.news.detail.NewsDetailActivity
import unnamed.NewsListViewModel
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.getViewModel
import unnamed.navigateTo
import unnamed.showError
import whiz.u.library.widget.news_list.NewsListActivityView

/**
 * Screen danh sách tin tức.
 *
 * KẾT NỐI (gọi tới):
 * - [NewsListViewModel] (qua `getViewModel`): load danh sách tin theo level và trang hiện tại.
 * - [NewsListActivityView]: bind tiêu đề, danh sách tin và trạng thái loading.
 * - [edu.au.auspark.presentation.news.detail.NewsDetailActivity]: mở chi tiết khi user tap một tin trong danh sách.
 */
class NewsListActivity : PinLockActivity() {
    private val viewModel: NewsListViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<NewsListViewModel>() }
    /**
     * A missing "level" extra becomes an empty string, which is still passed to loadNews.
     */
    private val level: String by lazy { intent.getStringExtra("level").orEmpty() }
    private val screenTitle: String by lazy { intent.getStringExtra("title").orEmpty() }
    /**
     * Nothing here changes this value, so the first load and every refresh request page 1.
     */
    private var currentPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_list)
        bindTitle()
        observeState()
        observeNavigation()
        observeErrors()
        viewModel.loadNews(level, currentPage)
    }

    private fun bindTitle() {
        findViewById<NewsListActivityView>(ResourceIds.newsListActivityView).apply {
            setTitleAndRefresh(screenTitle) {
                viewModel.loadNews(level, currentPage)
            }
        }
    }

    private fun observeErrors() {
        viewModel.error.observe(this) { error ->
            if (error != null) showError(error)
        }
    }

    private fun observeState() {
        // Inside this lambda, viewModel is the emitted latestText value, not the field.
        viewModel.state.latestText.observe(this) { viewModel ->
            findViewById<NewsListActivityView>(ResourceIds.newsListActivityView).setLatestTextUpdated(viewModel)
        }
        viewModel.state.loading.observe(this) { loading ->
            findViewById<NewsListActivityView>(ResourceIds.newsListActivityView).setLoading(loading)
        }
    }

    private fun observeNavigation() {
        viewModel.newsList.observe(this) { news ->
            findViewById<NewsListActivityView>(ResourceIds.newsListActivityView).apply {
                // A null emission skips setNewsList, so the previously shown list stays on screen.
                if (news != null) {
                    setNewsList(news) {
                        // NewsDetailActivity reads this "newsId" key and falls back to an empty
                        // string if it is missing.
                        navigateTo<NewsDetailActivity>("newsId" to it.id)
                    }
                }
            }
        }
    }
}
