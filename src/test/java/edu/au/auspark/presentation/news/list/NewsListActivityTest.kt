/*
 * Opens the news list for one level directly, with the level and the screen title passed as intent
 * extras. It checks that only that level's items are listed and that tapping one opens its detail
 * with the same headline.
 */
package edu.au.auspark.presentation.news.list

import android.content.Intent
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.news.detail.NewsDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The news of one level, opened as the Today tab's "See more" opens it. */
@RunWith(AppTestRunner::class)
class NewsListActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun logIn() {
        Backend.fresh()
        Login.asStudent(phone)
    }

    private fun open(level: String, title: String) {
        // The title extra is shown as the heading, which the first assertion finds on screen.
        phone.open(Intent(phone.application, NewsListActivity::class.java).putExtra("level", level).putExtra("title", title))
        phone.settle()
    }

    @Test
    fun theLevelsNewsAreListedAndOneOpensItsDetail() {
        open("faculty", "Faculty news")
        val screen = phone.screen()
        assertTrue(screen, screen.contains("Faculty news"))
        assertTrue(screen, screen.contains("Science week: posters and talks in the main hall"))
        // The shuttle-bus headline must be missing, because only items of the faculty level may
        // appear.
        assertFalse(screen, screen.contains("New shuttle bus route"))

        phone.tap("Science week")

        assertTrue(phone.activity is NewsDetailActivity)
        assertTrue(phone.screen(), phone.screen().contains("Science week: posters and talks in the main hall"))
    }
}
