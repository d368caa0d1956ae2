/*
 * Checks the Today tab after launch: its timeline, the news and event highlights, and the strip of
 * days with their classes. Before launching, each test edits the student's weeklyTimelines entries
 * on the server so that class days are set relative to the day the test runs. showHighlight
 * scrolls the highlight list until a given text appears.
 */
package unnamed

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.announcement.AnnouncementDetailActivity
import edu.au.auspark.presentation.class_detail.ClassDetailActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

@RunWith(AppTestRunner::class)
class TodayFragmentTest {
    private val phone by lazy { Phone() }
    /**
     * A getter, so each read fetches the entries array again from the current server data, which
     * each test's Backend.fresh() has set up anew.
     */
    private val entries: JsonArray get() = Backend.server.data.getAsJsonArray("weeklyTimelines")
        .map { it.asJsonObject }.first { it["studentCode"].asString == "6010001" }.getAsJsonArray("entries")

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /** Scrolls the highlights until a row with [text] is on the screen. */
    private fun showHighlight(text: String) {
        val list = phone.find("rvSchedule") as RecyclerView
        // Scrolls one position at a time, settling after each scroll, and returns as soon as the
        // text is on screen; if the list runs out first it returns quietly and the caller's next
        // check or tap fails.
        for (position in 0 until list.adapter!!.itemCount) {
            if (phone.screen().contains(text)) return
            list.scrollToPosition(position)
            phone.settle()
        }
    }

    private fun openToday() {
        Login.asStudent(phone)
        phone.launch()
    }

    @Test
    fun todayShowsTheTimelineNewsAndEventsAndAFlaggedNewsOpensItsAnnouncement() {
        // The linear algebra class takes place today, whichever day the test runs.
        entries.map { it.asJsonObject }.first { it["classGroupId"].asString == "cg-ma2105-521" }
            .addProperty("dayOfWeek", LocalDate.now().dayOfWeek.value)
        openToday()

        val screen = phone.screen()
        assertTrue(screen, screen.contains("MA2105 Linear Algebra"))
        assertTrue(screen, screen.contains("Career fair, main hall"))
        showHighlight("Science Open House")
        assertTrue(phone.screen(), phone.screen().contains("Science Open House"))
        showHighlight("Library opens around the clock during exam weeks")

        phone.tap("tvNewsLargeTextImageTitle")
        assertTrue(phone.activity is AnnouncementDetailActivity)
        assertTrue(phone.screen().contains("The main library stays open 24 hours"))
    }

    @Test
    fun aDayWithoutClassesSaysSoAndAClassOfTheTimelineOpensItsGroup() {
        // Keeps only the last entry and moves it to tomorrow, so today has no class and the
        // nothing-to-do view shows.
        while (entries.size() > 1) entries.remove(0)
        entries[0].asJsonObject.addProperty("dayOfWeek", LocalDate.now().plusDays(1).dayOfWeek.value)
        entries[0].asJsonObject.addProperty("classGroupId", "cg-cs3201-541")
        openToday()
        assertTrue(phone.find("timelineNothingToDoView")!!.isShown)

        // Tomorrow, the second day of the strip.
        (phone.find("rvTimelineSegments") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        phone.settle()
        // The class row's time opens its group, whose id must reach the detail activity as the id
        // extra.
        phone.tap("tvTimelineItemTime")

        assertTrue(phone.activity is ClassDetailActivity)
        assertEquals("cg-cs3201-541", phone.activity!!.intent.getStringExtra("id"))
    }
}
