/*
 * A news article screen that fills in the author, title, date and header image from a NewsDetail,
 * parses the article body from JSON into blocks shown by a RecyclerView, and lets the reader step
 * the body text size. initView builds the adapter over the newsItems list and installs the
 * refresh, back and text-size click handlers. setNewsDetail refills that list and calls refresh
 * only on an adapter that already exists. textSize is shared state: the two size buttons move it
 * one step, push it to the adapter and recolour themselves through updateTextColors.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.GsonBuilder
import java.util.Locale
import unnamed.ColorRes
import unnamed.DrawableRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.NewsContent
import unnamed.NewsContentAdapter
import unnamed.NewsDetail
import unnamed.StringTypeAdapterFactory
import unnamed.TextSize
import unnamed.inflateLayout
import unnamed.showImageResource
import unnamed.showImageUrl
import unnamed.toAnnouncementDate
import whiz.u.library.widget.general.USparkTextView

class NewsDetailActivityView : ConstraintLayout {

    private var views = HashMap<Int, View?>()

    /**
     * Null until initView runs; every use goes through a safe call, so size and content changes
     * made before then reach no adapter.
     */
    private var adapter: NewsContentAdapter? = null
    /**
     * The current body text size; it begins at NORMAL and changes only through the tvSmall and
     * tvLarge buttons, one step at a time.
     */
    private var textSize = TextSize.NORMAL.size

    private val newsItems: MutableList<NewsContent> = mutableListOf()

    /**
     * Defaults to a no-op and is replaced in initView; the header image listener reads it at click
     * time.
     */
    private var imageClickListener: (imageView: ImageView, imageUrl: String) -> Unit =
        { _, _ -> }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(this, LayoutRes.view_news_detail_activity)
    }

    fun setNewsDetail(newsDetail: NewsDetail) {
        findCachedView(IdRes.tvAuthor).let { view ->
            val txtListItemNewsDetailAuthor =
                view as USparkTextView
            txtListItemNewsDetailAuthor.text = newsDetail.author.name
        }

        findCachedView(IdRes.tvTitle).let { view ->
            val txtListItemNewsDetailSubject =
                view as USparkTextView
            txtListItemNewsDetailSubject.text = newsDetail.title
        }

        findCachedView(IdRes.tvTime).let { view ->
            val txtListItemNewsDate =
                view as USparkTextView
            txtListItemNewsDate.text = newsDetail.startedAt.toAnnouncementDate().uppercase(Locale.getDefault())
        }


        // A blank URL (empty or whitespace only) leaves the image view untouched and hides the
        // cvBack card instead; INVISIBLE keeps the card's space in the layout.
        if (!newsDetail.imageUrl.isBlank()) {
            findCachedView(IdRes.ivNewsImage).let { view ->
                val imgListItemNews =
                    view as ImageView
                imgListItemNews.showImageUrl(newsDetail.imageUrl)
                imgListItemNews.setOnClickListener {
                    imageClickListener(imgListItemNews, newsDetail.imageUrl)
                }
            }
        } else {
            findCachedView(IdRes.cvBack).let { view ->
                val cvBack =
                    view as CardView
                cvBack.visibility = View.INVISIBLE
            }
        }

        val content = newsDetail.content
        // The body is a JSON array of NewsContent; any exception, including the
        // NullPointerException raised if Gson yields null, leaves the article with no content
        // blocks instead of failing.
        val newsList: ArrayList<NewsContent> = try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapterFactory(StringTypeAdapterFactory())
            // Dates inside the blocks are read in this fixed pattern, which has no zone part.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val gson = gsonBuilder.create()
            val data = gson.fromJson(content, Array<NewsContent>::class.java)
            val response = data.asList()
            ArrayList(response)
        } catch (ex: Exception) {
            ArrayList()
        }

        // Cleared and refilled in place because this is the list handed to the adapter in
        // initView.
        newsItems.clear()
        newsItems.addAll(newsList)
        adapter?.refresh()
    }

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        findCachedView(IdRes.srlContainer).let {
            val swipeRefresh =
                it as SwipeRefreshLayout
            // Only sets the spinner state; the refresh callback itself is installed in initView.
            swipeRefresh.isRefreshing = isLoading
        }
    }

    fun initView(
        onRefresh: () -> Unit,
        onImageClicked: (imageView: ImageView, imageUrl: String) -> Unit,
        onBackClicked: () -> Unit
    ) {
        findCachedView(IdRes.ivBack).let {
            val imgBack = it as ImageView
            imgBack.showImageResource(DrawableRes.ic_back)
        }

        imageClickListener = onImageClicked
        // The adapter receives the current textSize and the listener just assigned; later size
        // changes reach it through setFontSize.
        adapter = NewsContentAdapter(context, textSize, newsItems, imageClickListener)
        findCachedView(IdRes.rvContent).let {
            val rvContent = it as RecyclerView
            rvContent.layoutManager = LinearLayoutManager(rvContent.context)
            rvContent.adapter = adapter
        }

        findCachedView(IdRes.srlContainer).let {
            val swipeRefresh = it as SwipeRefreshLayout
            swipeRefresh.setOnRefreshListener { onRefresh() }
        }

        findCachedView(IdRes.cvBack).let {
            val cvBack = it as CardView
            cvBack.setOnClickListener {
                onBackClicked()
            }
        }

        findCachedView(IdRes.tvSmall).let {
            val txtSmall = it as USparkTextView
            txtSmall.setOnClickListener {
                // Steps down one size, EXTRALARGE to LARGE or LARGE to NORMAL; at NORMAL the tap
                // does nothing.
                if (textSize == TextSize.LARGE.size) {
                    textSize = TextSize.NORMAL.size
                    adapter?.setFontSize(textSize)
                    updateTextColors()
                } else if (textSize == TextSize.EXTRALARGE.size) {
                    textSize = TextSize.LARGE.size
                    adapter?.setFontSize(textSize)
                    updateTextColors()
                }
            }
        }
        findCachedView(IdRes.tvLarge).let {
            val txtLarge = it as USparkTextView
            txtLarge.setOnClickListener {
                // Steps up one size, NORMAL to LARGE or LARGE to EXTRALARGE; at EXTRALARGE the tap
                // does nothing.
                if (textSize == TextSize.NORMAL.size) {
                    textSize = TextSize.LARGE.size
                    adapter?.setFontSize(textSize)
                    updateTextColors()
                } else if (textSize == TextSize.LARGE.size) {
                    textSize = TextSize.EXTRALARGE.size
                    adapter?.setFontSize(textSize)
                    updateTextColors()
                }
            }
        }
    }

    /**
     * Marks as inactive whichever button can no longer step: at NORMAL tvSmall is inactive, at
     * EXTRALARGE tvLarge is, and at LARGE both are active. It runs only after a size change, so
     * the colours before the first tap come from the layout.
     */
    private fun updateTextColors() {
        if (textSize == TextSize.NORMAL.size) {
            findCachedView(IdRes.tvSmall).let { viewSmall ->
                val txtSmall = viewSmall as USparkTextView
                txtSmall.setTextColor(ContextCompat.getColor(context, ColorRes.text_size_inactive))
            }
            findCachedView(IdRes.tvLarge).let { viewLarge ->
                val txtLarge = viewLarge as USparkTextView
                txtLarge.setTextColor(ContextCompat.getColor(context, ColorRes.text_size_active))
            }
        } else if (textSize == TextSize.LARGE.size) {
            findCachedView(IdRes.tvSmall).let { viewSmall ->
                val txtSmall = viewSmall as USparkTextView
                txtSmall.setTextColor(ContextCompat.getColor(context, ColorRes.text_size_active))
            }
            findCachedView(IdRes.tvLarge).let { viewLarge ->
                val txtLarge = viewLarge as USparkTextView
                txtLarge.setTextColor(ContextCompat.getColor(context, ColorRes.text_size_active))
            }
        } else if (textSize == TextSize.EXTRALARGE.size) {
            findCachedView(IdRes.tvSmall).let { viewSmall ->
                val txtSmall = viewSmall as USparkTextView
                txtSmall.setTextColor(ContextCompat.getColor(context, ColorRes.text_size_active))
            }
            findCachedView(IdRes.tvLarge).let { viewLarge ->
                val txtLarge = viewLarge as USparkTextView
                txtLarge.setTextColor(ContextCompat.getColor(context, ColorRes.text_size_inactive))
            }
        }
    }

    // Looks up a child view by id, caching the result.
    fun findCachedView(id: Int): View? {
        // A null from findViewById is stored but treated as a miss next time, so a missing id is
        // searched for again.
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            views[id] = view
        }
        return view
    }

    /** initView under the names the news screen calls it with. */
    fun setupListeners(
        onSwipeRefresh: () -> Unit,
        onLoadImage: (imageView: ImageView, url: String) -> Unit,
        onGoBack: () -> Unit
    ) = initView(onSwipeRefresh, onLoadImage, onGoBack)
}
