package edu.au.auspark.presentation.news.detail

import android.os.Bundle
import edu.au.auspark.R
import unnamed.NewsViewModel
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.getViewModel
import unnamed.loadImage
import unnamed.showError
import whiz.u.library.widget.news.NewsDetailActivityView

/**
 * Screen hiển thị chi tiết tin tức.
 *
 * KẾT NỐI (gọi tới):
 * - [NewsViewModel] (qua `getViewModel`): load chi tiết tin theo ID lấy từ intent.
 * - [NewsDetailActivityView]: bind dữ liệu chi tiết, setup swipe-to-refresh, nút back.
 * - `loadImage` helper: tải ảnh từ URL vào ImageView.
 *
 * ĐƯỢC GỌI TỪ:
 * - [edu.au.auspark.presentation.news.list.NewsListActivity]: khi user tap một tin trong danh sách.
 */
class NewsDetailActivity : PinLockActivity() {
    /**
     * Resolved on first use in onCreate, on the main thread, so no lock is taken.
     */
    private val viewModel: NewsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<NewsViewModel>() }
    /**
     * A missing extra gives an empty id rather than null.
     */
    private val newsId: String by lazy { intent.getStringExtra("newsId").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_detail)
        bindViewCallbacks()
        observeLoading()
        observeNewsDetail()
        observeErrors()
        // The false flag marks the first load, while the swipe-refresh path passes true.
        viewModel.loadNews(newsId, false)
    }

    private fun bindViewCallbacks() {
        findViewById<NewsDetailActivityView>(ResourceIds.newsDetailActivityView).setupListeners(
            onSwipeRefresh = { viewModel.loadNews(newsId, true) },
            onLoadImage = { imageView, url -> loadImage(imageView, url) },
            onGoBack = { finish() },
        )
    }

    private fun observeNewsDetail() {
        viewModel.news.observe(this) { news ->
            if (news != null) {
                // A null value is skipped, so the detail already shown stays in place.
                findViewById<NewsDetailActivityView>(ResourceIds.newsDetailActivityView).setNewsDetail(news)
            }
        }
    }

    private fun observeErrors() {
        viewModel.error.observe(this) { error ->
            if (error != null) showError(error)
        }
    }

    private fun observeLoading() {
        // Drives the swipe-refresh spinner for both the first load and user refreshes.
        viewModel.state.newsLoading.observe(this) { isLoading ->
            findViewById<NewsDetailActivityView>(ResourceIds.newsDetailActivityView).setSwipeRefreshLoading(isLoading)
        }
    }
}
