package edu.au.auspark.presentation.planner.list

import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PlanListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /** Chooses an item of the popup menu that is showing (the phone stand-in does not list popups). */
    private fun choose(title: String) {
        val popup = WindowManagerGlobal.getInstance().windowViews.last()
        val list = generateSequence(listOf(popup)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<ListView>().first()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        phone.settle()
    }

    @Test
    fun renamingAPlanSavesTheNameAndABlankNameIsRefused() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Planner")
        assertTrue(phone.screen().contains("Plan A"))

        phone.tap("ivMore")
        choose("Rename")
        phone.type("etName", "  ")
        phone.tap("tvConfirm")
        assertTrue(phone.screen().contains("Please enter a name for the plan."))
        phone.tap("OK")

        phone.type("etName", "Final plan")
        phone.tap("tvConfirm")
        assertEquals("Final plan", Backend.server.data.getAsJsonArray("plans")[0].asJsonObject["name"].asString)
        assertTrue(phone.dialog == null && phone.screen().contains("\"Final plan\""))
    }
}
