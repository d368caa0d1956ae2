/*
 * Shows one class group: a coloured header, a list of its posts, and tabs for members and
 * attendance. Everything it shows is read from the launching intent's extras or loaded by
 * ClassCollaborationViewModel2 for that group's id. onCreate binds the views, registers the
 * LiveData observers and then starts loading posts and online classes. Posts live in this
 * activity's own RecyclerView, while the members and attendance tabs are fragments that showTab
 * creates once and afterwards only hides or shows. A tapped post opens a bottom sheet, and
 * returning from a check-in reloads the attendance fragment.
 */
package edu.au.auspark.presentation.class_detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import edu.au.auspark.R
import edu.au.auspark.presentation.class_detail.post.PostDetailSheetDialog
import unnamed.ClassAttendanceFragment
import unnamed.ClassCollaborationViewModel2
import unnamed.ClassMemberFragment
import unnamed.ClassReaction
import unnamed.DashboardTab
import unnamed.PinLockActivity
import unnamed.Post
import unnamed.PostItemView
import unnamed.getCourseCodeTextPrefix
import unnamed.getViewModel
import unnamed.showError
import unnamed.showImageUrl

/**
 * One class group, opened from the Class tab: its posts (a post opens [PostDetailSheetDialog]),
 * its members and the student's attendance, one tab each, under a header in the group's colour.
 */
class ClassDetailActivity : PinLockActivity() {

    /**
     * The extras are read on first use. A missing string extra becomes "", the colour falls back
     * to black and the member count falls back to 0, so every later step can rely on non-null
     * values.
     */
    private val classGroupId by lazy { intent?.getStringExtra("id").orEmpty() }
    private val courseCode by lazy { intent?.getStringExtra("courseCode").orEmpty() }
    private val courseName by lazy { intent?.getStringExtra("courseName").orEmpty() }
    private val sectionNumber by lazy { intent?.getStringExtra("sectionNumber").orEmpty() }
    private val classIconUrl by lazy { intent?.getStringExtra("classIconUrl").orEmpty() }
    private val color by lazy { intent?.getIntExtra("color", Color.BLACK) ?: Color.BLACK }
    private val allMemberCount by lazy { intent?.getIntExtra("allMemberCount", 0) ?: 0 }

    /**
     * LazyThreadSafetyMode.NONE skips locking. Every access shown here comes from onCreate or from
     * main-thread callbacks.
     */
    private val viewModel: ClassCollaborationViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ClassCollaborationViewModel2::class)
    }

    /**
     * Backing list for PostAdapter. The posts observer always replaces its whole content rather
     * than appending to it.
     */
    private val posts = mutableListOf<Post>()
    /**
     * The order of this list sets the tab positions: 0 is posts, 1 is members and 2 is attendance.
     */
    private val tabs = listOf(DashboardTab.ACTIVITY, DashboardTab.MEMBER, DashboardTab.ATTENDANCE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_detail)

        // The views are bound before the observers are registered, and the loads start last. Both
        // loads use classGroupId, which is "" when the intent carried no id.
        bindHeader()
        setupPosts()
        setupTabs()
        observeViewModel()

        viewModel.loadPosts(classGroupId)
        viewModel.loadOnlineClasses(classGroupId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from checking in: the attendance tab shows the new record.
        val attendance = supportFragmentManager.findFragmentByTag(DashboardTab.ATTENDANCE.id.toString())
        // Only a result whose request code matches the fragment's own triggers a reload, so
        // results of other requests leave attendance untouched.
        if (attendance is ClassAttendanceFragment && requestCode == attendance.requestCode) {
            attendance.viewModel.loadAttendance(classGroupId)
        }
    }

    private fun bindHeader() {
        window.statusBarColor = color
        findViewById<View>(R.id.clClassDetailHeader).setBackgroundColor(color)
        findViewById<ImageView>(R.id.ivClassDetailBack).setOnClickListener { finish() }
        val icon = findViewById<ImageView>(R.id.ivClassDetailIcon)
        val iconText = findViewById<TextView>(R.id.tvClassDetailIcon)
        // A missing icon extra is "" and therefore blank. In that case the course code's prefix
        // text stands in for the image.
        if (classIconUrl.isBlank()) {
            icon.visibility = View.GONE
            iconText.text = courseCode.getCourseCodeTextPrefix()
        } else {
            iconText.visibility = View.GONE
            icon.showImageUrl(classIconUrl)
        }
        findViewById<TextView>(R.id.tvClassDetailCourseCode).text = courseCode
        findViewById<TextView>(R.id.tvClassDetailCourseName).text = courseName
        findViewById<TextView>(R.id.tvClassDetailSection).text =
            resources.getString(R.string.class_detail_section_members, sectionNumber, allMemberCount)
    }

    private fun setupPosts() {
        // A pull reloads the posts only. The spinner stops when postsLoading emits something other
        // than true.
        findViewById<SwipeRefreshLayout>(R.id.srlClassDetailPosts).setOnRefreshListener {
            viewModel.loadPosts(classGroupId)
        }
        findViewById<RecyclerView>(R.id.rvClassDetailPosts).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PostAdapter()
        }
    }

    private fun setupTabs() {
        val tabLayout = findViewById<TabLayout>(R.id.tlClassDetail)
        val titles = mapOf(
            DashboardTab.ACTIVITY to R.string.class_detail_tab_posts,
            DashboardTab.MEMBER to R.string.class_detail_tab_members,
            DashboardTab.ATTENDANCE to R.string.class_detail_tab_attendance,
        )
        // Each tab carries its DashboardTab as its tag, and the listener casts the tag back.
        // titles.getValue throws for any tab missing from the map, so a new entry in tabs needs a
        // title here as well.
        tabs.forEach { tab ->
            tabLayout.addTab(tabLayout.newTab().setText(titles.getValue(tab)).setTag(tab))
        }
        tabLayout.setSelectedTabIndicatorColor(color)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Any tab the user selects, including one picked by a swipe, is routed through
            // showTab.
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.tag as DashboardTab)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The listener is attached after the tabs are added, so the first tab's automatic
        // selection fires no callback. This call shows the posts explicitly.
        showTab(DashboardTab.ACTIVITY)
    }

    /** Posts live in this screen; members and attendance are fragments, kept under their tab's id. */
    private fun showTab(tab: DashboardTab) {
        val isPosts = tab == DashboardTab.ACTIVITY
        findViewById<View>(R.id.srlClassDetailPosts).visibility = if (isPosts) View.VISIBLE else View.GONE
        findViewById<View>(R.id.flClassDetailContainer).visibility = if (isPosts) View.GONE else View.VISIBLE
        // The empty-posts text appears only on the posts tab once a list has loaded and is empty.
        // While nothing has loaded yet, the value is null and the text stays hidden.
        findViewById<View>(R.id.tvClassDetailNoPosts).visibility =
            if (isPosts && viewModel.posts.value?.isEmpty() == true) View.VISIBLE else View.GONE
        // For posts, the fragments are left as they are; their container is simply GONE.
        if (isPosts) return

        val tag = tab.id.toString()
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment in the manager under a different tag is hidden, so only the chosen tab's
        // fragment stays visible.
        supportFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        // A fragment is built only the first time its tab is chosen. Later switches show the same
        // instance, keeping its state.
        if (shown != null) {
            transaction.show(shown)
        } else {
            transaction.add(R.id.flClassDetailContainer, createFragment(tab), tag)
        }
        transaction.commit()
    }

    /**
     * showTab returns before calling this for ACTIVITY, so the else branch serves ATTENDANCE.
     */
    private fun createFragment(tab: DashboardTab): Fragment = when (tab) {
        DashboardTab.MEMBER -> ClassMemberFragment.newInstance(classGroupId).also {
            // The member list takes the class colour too.
            it.arguments?.putInt("color", color)
        }
        else -> ClassAttendanceFragment.newInstance(classGroupId, color, courseCode, sectionNumber)
    }

    private fun observeViewModel() {
        // The whole list is swapped in and the adapter is redrawn in full. The empty text checks
        // whether the posts layout is visible, so an empty result that arrives while another tab
        // is open does not show it. showTab re-checks when the user returns to posts.
        viewModel.posts.observe(this) {
            posts.clear()
            posts.addAll(it)
            findViewById<RecyclerView>(R.id.rvClassDetailPosts).adapter?.notifyDataSetChanged()
            val onPostsTab = findViewById<View>(R.id.srlClassDetailPosts).visibility == View.VISIBLE
            findViewById<View>(R.id.tvClassDetailNoPosts).visibility =
                if (posts.isEmpty() && onPostsTab) View.VISIBLE else View.GONE
        }
        viewModel.postsLoading.observe(this) {
            // A null value counts as not loading.
            findViewById<SwipeRefreshLayout>(R.id.srlClassDetailPosts).isRefreshing = it == true
        }
        viewModel.postsError.observe(this) {
            // Null values, such as one that clears a past error, show nothing.
            if (it != null) showError(this, it)
        }
        viewModel.onlineClasses.observe(this) { bindOnlineClasses(it) }
    }

    /** A link per online class; a tap opens it in the browser or the platform's app. */
    private fun bindOnlineClasses(onlineClasses: List<ClassReaction>) {
        val container = findViewById<LinearLayout>(R.id.llClassDetailOnlineClasses)
        // Cleared first, so a repeated emission replaces the links instead of adding a second set.
        container.removeAllViews()
        // Entries whose url is null or blank are skipped. A blank name falls back to the label.
        onlineClasses.filter { !it.url.isNullOrBlank() }.forEach { onlineClass ->
            container.addView(TextView(this).apply {
                text = onlineClass.name.ifBlank { onlineClass.label }
                setTextColor(Color.WHITE)
                textSize = 14f
                // The padding is in pixels, not dp.
                setPadding(0, 8, 32, 8)
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(onlineClass.url)))
                }
            })
        }
        // If no entry had a url, for example on an empty list, the whole row is hidden.
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }

    private fun openPost(post: Post) {
        // The sheet receives the group id, the post, the colour and the member count, and is shown
        // under the tag "postDetail".
        PostDetailSheetDialog.newInstance(classGroupId, post, color, allMemberCount, false)
            .show(supportFragmentManager, "postDetail")
    }

    /**
     * As an inner class, the adapter reads the activity's posts list and colour directly, so the
     * observer only has to notify it.
     */
    private inner class PostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = posts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The item view is built in code, at full width with a wrapping height.
            val view = PostItemView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            // The holder holds nothing of its own, because binding goes through PostItemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getOrNull skips a position that no longer exists in the list. A tap on the item
            // hands its post to openPost.
            posts.getOrNull(position)?.let { post ->
                (holder.itemView as PostItemView).bind(post, color) { openPost(it) }
            }
        }
    }
}
