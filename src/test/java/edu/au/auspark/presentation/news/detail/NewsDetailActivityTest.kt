/*
 * Opens a news article directly by its id after login. It checks that the title and content blocks
 * are shown, and that an id the backend does not have ends in a dialog instead of the article.
 */
package edu.au.auspark.presentation.news.detail

import android.content.Intent
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NewsDetailActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun logIn() {
        Backend.fresh()
        Login.asStudent(phone)
    }

    /**
     * Starts NewsDetailActivity with the article id in the newsId extra.
     */
    private fun open(newsId: String) {
        phone.open(Intent(phone.application, NewsDetailActivity::class.java).putExtra("newsId", newsId))
        phone.settle()
    }

    @Test
    fun theArticleShowsItsBlocks() {
        open("n-1001")
        val screen = phone.screen()
        assertTrue(screen, screen.contains("Library opens around the clock during exam weeks"))
        assertTrue(screen, screen.contains("Open 24 hours"))
        assertTrue(screen, screen.contains("the main library stays open day and night"))
    }

    @Test
    fun aNewsItemThatIsGoneShowsTheServersMessage() {
        open("n-9999")
        assertTrue(phone.dialog != null)
    }
}
