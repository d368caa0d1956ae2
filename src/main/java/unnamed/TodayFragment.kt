/*
 * Builds the Today tab. onViewCreated wires the header, the day strip with its timeline and the
 * highlights, registers observers on HomeViewModel's live data, then asks the view model to load
 * everything. Observers copy each new value into the fragment's lists, which the adapters were
 * given, and then notify the adapters. The chosen day of the strip is kept in selectedSegment, so
 * a pull-to-refresh reloads that day. Taps on timeline entries go through the view model, whose
 * selectedItem answer opens the class; other taps start their activity directly.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.au.auspark.R
import edu.au.auspark.presentation.announcement.AnnouncementDetailActivity
import edu.au.auspark.presentation.class_detail.ClassDetailActivity
import edu.au.auspark.presentation.event.detail.EventDetailActivity
import edu.au.auspark.presentation.event.list.EventListActivity
import edu.au.auspark.presentation.news.detail.NewsDetailActivity
import edu.au.auspark.presentation.news.list.NewsListActivity
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.widget.today.MainDateHeaderView
import whiz.u.library.widget.today.TimelineNothingToDoView
import whiz.u.library.widget.today.TodayHighlightView
import whiz.u.library.widget.today_online_class_view.OnlineClassOptionView

/**
 * The Today tab: the date with the weather, the student's timeline for the coming days, the
 * university's events of the day, today's online classes, and the highlights (flagged news,
 * the latest news of each level, upcoming events). Rows lead to their news, announcement, event
 * or class; online classes open their link.
 */
class TodayFragment : Fragment() {

    /**
     * Koin supplies this view model on first use, scoped to this fragment.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Built once, on first use. Day 0 is today and day 6 is six days ahead, each with its offset
     * as differenceDay; for day 3 a clone of now is moved three days forward. Cloning keeps each
     * date apart from the shared today.
     */
    private val segments: List<TimelineAdapter.TimelineSegment> by lazy {
        val today = Calendar.getInstance()
        (0 until TIMELINE_DAYS).map { day ->
            val date = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, day) }.time
            TimelineAdapter.TimelineSegment(date, day)
        }
    }
    /**
     * Index into segments of the day the strip shows as chosen. It starts on today, and loadAll
     * reloads this day.
     */
    private var selectedSegment = 0
    /**
     * Given to the timeline adapter at setup and refilled in place by observeTimeline, which then
     * notifies the adapter.
     */
    private val timelineItems = mutableListOf<TimelineItem>()
    /**
     * Refilled in place from each TodayCard for the horizontal events row, which is hidden while
     * the list is empty.
     */
    private val universityEvents = mutableListOf<String>()
    /**
     * Kept from the last TodayCard so the dialog of all online classes can list them.
     */
    private val onlineClasses = mutableListOf<ClassReaction>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_today, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before the observers and the load, so adapters and listeners exist when the
        // first values arrive. loadAll comes last, after every observer is registered.
        setupHeader(view)
        setupTimeline(view)
        setupHighlights(view)
        observeToday(view)
        observeTimeline(view)
        observeHighlights(view)
        observeErrors()
        loadAll()
    }

    /**
     * Shows the weather and air quality that the AqiWidget reported through the activity;
     * [isFirstUpdate] fades the picture in.
     */
    fun updateAqi(aqiIconUrl: String, weatherIconUrl: String, backgroundImageUrl: String, aqi: Int, color: String, isFirstUpdate: Boolean) {
        // view is null before the view is created or after it is destroyed; the update is then
        // dropped.
        view?.findViewById<MainDateHeaderView>(R.id.mainDateHeaderView)
            ?.bindAqi(aqiIconUrl, weatherIconUrl, backgroundImageUrl, aqi, color, isFirstUpdate)
    }

    private fun loadAll() {
        viewModel.loadToday()
        // getOrNull gives null for an index outside the seven segments, and then no timeline is
        // requested.
        segments.getOrNull(selectedSegment)?.let { viewModel.loadTimeline(it.date!!, it.differenceDay!!, true) }
        viewModel.loadNews()
        viewModel.loadEvents(EventType.UPCOMING.type, true)
    }

    private fun setupHeader(view: View) {
        view.findViewById<MainDateHeaderView>(R.id.mainDateHeaderView).bindDate(Date())
        // This is null when the activity does not implement AqiUpdateListener.
        view.findViewById<AqiWidget>(R.id.aqiWidget).listener = activity as? AqiWidget.AqiUpdateListener
        view.findViewById<RecyclerView>(R.id.rvUniversityEvents).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = UniversityEventsAdapter(context, universityEvents)
        }
        // The first callback opens the dialog of all online classes; the second opens one class's
        // link.
        view.findViewById<OnlineClassOptionView>(R.id.onlineClassOptionView).setOptions(
            ColorPalette.PrimaryPalette().tone,
            { showAllOnlineClasses() },
            { link -> openLink(link) }
        )
    }

    private fun setupTimeline(view: View) {
        val segmentList = view.findViewById<RecyclerView>(R.id.rvTimelineSegments)
        segmentList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A tap records the position first, so a later refresh reloads this day. It then moves the
        // selection in the strip and requests that day's timeline.
        segmentList.adapter = TimelineAdapter(requireContext(), segments) { date, differenceDay, position ->
            selectedSegment = position
            (segmentList.adapter as TimelineAdapter).setSelectedIndex(position)
            viewModel.loadTimeline(date!!, differenceDay!!, true)
        }
        view.findViewById<RecyclerView>(R.id.rvTimeline).apply {
            layoutManager = LinearLayoutManager(context)
            // A blank id means the entry belongs to no class group, and the tap does nothing.
            // Otherwise the view model looks the group up and answers through selectedItem, which
            // observeTimeline turns into openClass.
            adapter = TimelineAdapter2(context, timelineItems) { id ->
                if (id.isNotBlank()) viewModel.selectCollaborationById(id)
            }
        }
    }

    private fun setupHighlights(view: View) {
        // Pull-to-refresh runs loadAll again; the timeline is reloaded for the day held in
        // selectedSegment.
        view.findViewById<TodayHighlightView>(R.id.todayHighlightView).setListeners(
            onRefresh = { loadAll() },
            onSeeMoreClicked = { header -> openSection(header) },
            onNewsClicked = { news -> openNews(news) },
            onEventClicked = { event ->
                startActivity(Intent(requireContext(), EventDetailActivity::class.java).putExtra("eventId", event.id))
            }
        )
    }

    private fun observeToday(view: View) {
        viewModel.todayCard.observe(viewLifecycleOwner) { card ->
            if (card == null) return@observe
            view.findViewById<MainDateHeaderView>(R.id.mainDateHeaderView).bindDate(card.date)
            universityEvents.clear()
            universityEvents.addAll(card.universityEvents)
            view.findViewById<RecyclerView>(R.id.rvUniversityEvents).apply {
                adapter?.notifyDataSetChanged()
                // The row is hidden while there are no events, so it takes no room in the header.
                visibility = if (universityEvents.isEmpty()) View.GONE else View.VISIBLE
            }
            onlineClasses.clear()
            onlineClasses.addAll(card.onlineClasses)
            view.findViewById<OnlineClassOptionView>(R.id.onlineClassOptionView).apply {
                setPlatformOnlineClasses(card.onlineClasses)
                visibility = if (card.onlineClasses.isEmpty()) View.GONE else View.VISIBLE
            }
            // When the card has no air quality, the widget keeps showing what it had.
            card.aqi?.let { view.findViewById<AqiWidget>(R.id.aqiWidget).setAqi(it) }
        }
    }

    private fun observeTimeline(view: View) {
        viewModel.selectedTimeline.observe(viewLifecycleOwner) { timeline ->
            if (timeline == null) return@observe
            timelineItems.clear()
            timelineItems.addAll(timeline.items)
            view.findViewById<RecyclerView>(R.id.rvTimeline).adapter?.notifyDataSetChanged()
            val nothingToDo = view.findViewById<TimelineNothingToDoView>(R.id.timelineNothingToDoView)
            // An empty day shows the nothing-to-do view in place of an empty list.
            if (timelineItems.isEmpty()) {
                nothingToDo.visibility = View.VISIBLE
                nothingToDo.showNothingToDo()
            } else {
                nothingToDo.visibility = View.GONE
            }
        }
        // A null value opens nothing.
        viewModel.selectedItem.observe(viewLifecycleOwner) { classGroup ->
            if (classGroup != null) openClass(classGroup)
        }
    }

    private fun observeHighlights(view: View) {
        val highlights = view.findViewById<TodayHighlightView>(R.id.todayHighlightView)
        viewModel.newsList.observe(viewLifecycleOwner) { levels ->
            if (levels == null) return@observe
            // Flagged articles from every level are gathered into one list, keeping the first of
            // each id. For example, levels [1 flagged, 2] and [1 flagged, 3 flagged] give [1, 3].
            val flagged = levels.flatMap { it.news }.filter { it.isFlagged }.distinctBy { it.id }
            if (flagged.isNotEmpty()) highlights.addFlaggedNews(flagged)
            // Each level that has articles becomes its own announcement block, under its title and
            // level; empty levels add nothing.
            levels.filter { it.news.isNotEmpty() }.forEach { highlights.addAnnouncement(it.news, it.title, it.level) }
        }
        viewModel.eventList.observe(viewLifecycleOwner) { events ->
            if (!events.isNullOrEmpty()) highlights.addEvents(events)
        }
        // A null loading value stops the refresh indicator.
        viewModel.loadingState.loading.observe(viewLifecycleOwner) { loading ->
            highlights.setSwipeRefreshLoading(loading == true)
        }
    }

    private fun observeErrors() {
        viewModel.newsError.observe(viewLifecycleOwner) { error -> error?.let { showError(activity, it) } }
        viewModel.eventError.observe(viewLifecycleOwner) { error -> error?.let { showError(activity, it) } }
        viewModel.timelineError.observe(viewLifecycleOwner) { error -> error?.let { showError(activity, it) } }
        viewModel.selectionError.observe(viewLifecycleOwner) { error -> error?.let { showError(activity, it) } }
        // todayEvents errors are shown in a dialog; the other errors go through showError.
        viewModel.todayEvents.observe(viewLifecycleOwner) { error -> error?.let { showErrorDialog(activity, it) } }
    }

    private fun openSection(header: HighlightHeader) {
        // Header types other than announcement and event open nothing.
        when (header.type) {
            NotificationType.ANNOUNCEMENT.type -> startActivity(
                Intent(requireContext(), NewsListActivity::class.java)
                    .putExtra("level", header.level)
                    .putExtra("title", header.title)
            )
            NotificationType.EVENT.type -> startActivity(Intent(requireContext(), EventListActivity::class.java))
        }
    }

    /** A flagged article that stands for an announcement opens the announcement. */
    private fun openNews(news: News) {
        // An announcementId of 0 means no announcement stands behind the article, so it opens as
        // news.
        if (news.isFlagged && news.announcementId != 0L) {
            startActivity(Intent(requireContext(), AnnouncementDetailActivity::class.java).putExtra("id", news.announcementId))
        } else {
            startActivity(Intent(requireContext(), NewsDetailActivity::class.java).putExtra("newsId", news.id))
        }
    }

    private fun openClass(classGroup: ClassGroup) {
        // The id is passed only when it is a String, and null otherwise. allMemberCount adds the
        // listed members to the extra count, so 5 members and 12 extra give 17.
        startActivity(
            Intent(requireContext(), ClassDetailActivity::class.java).putExtras(
                bundleOf(
                    "id" to (classGroup.id as? String),
                    "courseCode" to classGroup.courseCode,
                    "courseName" to classGroup.courseName,
                    "sectionNumber" to classGroup.sectionNumber,
                    "classIconUrl" to classGroup.iconUrl,
                    "color" to classGroup.color,
                    "allMemberCount" to classGroup.members.size + classGroup.extraMemberCount
                )
            )
        )
    }

    private fun openLink(link: String) {
        // Blank links are ignored, including a null url that showAllOnlineClasses turned into
        // empty text.
        if (link.isBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun showAllOnlineClasses() {
        // A snapshot, so the index the dialog reports matches the labels it shows, even if a new
        // TodayCard refills onlineClasses while the dialog is open.
        val classes = onlineClasses.toList()
        // Classes on the Other platform show their label; the rest show their name.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.today_online_classes_all)
            .setItems(classes.map { if (it.type == PlatformType.Other.type) it.label else it.name }.toTypedArray()) { _, which ->
                openLink(classes[which].url ?: "")
            }
            .show()
    }

    companion object {
        private const val DEEP_LINK = "deepLink"
        /**
         * Number of days in the strip, today included.
         */
        private const val TIMELINE_DAYS = 7

        @JvmStatic
        fun newInstance(): TodayFragment = TodayFragment()

        /** The Today tab opened from a deep link (the e-wallet's return), kept in its arguments. */
        @JvmStatic
        fun newInstance(deepLink: String): TodayFragment = TodayFragment().apply {
            // The link is stored in the fragment's arguments, which are kept when the fragment is
            // recreated.
            arguments = bundleOf(DEEP_LINK to deepLink)
        }
    }
}
