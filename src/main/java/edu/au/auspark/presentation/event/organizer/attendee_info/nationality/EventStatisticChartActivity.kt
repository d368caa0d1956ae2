/*
 * Shows a chart of one event's attendee statistics, read from a JSON string extra and titled by
 * another extra. onCreate runs initView, which styles the header and binds the chart with the
 * parsed list, then prepareData, which parses the same JSON again and fills statistics with each
 * row's percentage. Then bindListeners runs, and observeData binds the chart a second time with
 * statistics. observeData must come after prepareData, because statistics stays empty until then.
 */
package edu.au.auspark.presentation.event.organizer.attendee_info.nationality

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import java.util.Locale
import unnamed.Attendee
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.StringTypeAdapterFactory
import whiz.u.library.widget.event.statistic_chart.EventOrganizerEventStatisticChartView

class EventStatisticChartActivity : PinLockActivity() {

    /**
     * Id-to-view cache, created on the first lookup rather than at construction.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Both extras are read once on first use, and a missing extra or intent becomes an empty
     * string.
     */
    private val titleExtra: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }
    private val listAttendeeInfo: String by lazy {
        intent?.getStringExtra("listAttendeeInfo") ?: ""
    }
    private var statistics: List<Attendee> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_statistics_chart)

        initView()

        prepareData()
        bindListeners()
        observeData()
    }

    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)

        (findCachedView(ResourceIds.profileHeaderView) as ProfileHeaderView).applyWhiteTextColors()

        // Any exception from building Gson or parsing falls through to an empty list, so the chart
        // is still bound.
        val attendeeList = try {
            val gson = GsonBuilder().apply {
                registerTypeAdapterFactory(StringTypeAdapterFactory())
                // Dates in the JSON are parsed with this pattern. prepareData parses the same text
                // with a default Gson, without this pattern or the factory.
                setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            }.create()
            ArrayList(gson.fromJson(listAttendeeInfo, Array<Attendee>::class.java).asList())
        } catch (e: Exception) {
            arrayListOf<Attendee>()
        }

        (findCachedView(ResourceIds.eventStatisticChartView) as EventOrganizerEventStatisticChartView).bindStatistics(
                titleExtra.uppercase(Locale.getDefault()), attendeeList.toList())
    }

    /**
     * A hit returns the cached view; otherwise findViewById runs and its result is stored. An id
     * that finds no view is looked up again on each call.
     */
    private fun findCachedView(id: Int): View? {
        val initCache = viewCache ?: HashMap<Int, View>().apply { viewCache = this }
        initCache[id]?.run { return this }
        val view = findViewById<View>(id)
        initCache[id] = view
        return view
    }

    /**
     * Each bar shows its row's share of all tickets in percent; an unreadable extra gives no
     * rows.
     */
    private fun prepareData() {
        val attendees = try {
            GsonBuilder().create().fromJson(listAttendeeInfo, Array<Attendee>::class.java).toList()
        } catch (e: Exception) {
            listOf()
        }
        // For amounts 3 and 1, total is 4, so the rows get 75f and 25f. A zero total gives every
        // row 0f instead of dividing by zero.
        val total = attendees.sumOf { it.amount }
        statistics = attendees.map { it.copy(percentage = if (total == 0) 0f else it.amount * 100f / total) }
    }

    /** The header's photo leads back to the attendee information. */
    private fun bindListeners() {
        (findCachedView(ResourceIds.profileHeaderView) as ProfileHeaderView).setImageClickedCallback { finish() }
    }

    /**
     * Binds the chart again, this time with the rows carrying percentages from prepareData.
     */
    private fun observeData() {
        (findCachedView(ResourceIds.eventStatisticChartView) as EventOrganizerEventStatisticChartView).bindStatistics(
                titleExtra.uppercase(Locale.getDefault()), statistics)
    }
}
