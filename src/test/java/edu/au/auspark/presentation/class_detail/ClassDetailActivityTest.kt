/*
 * Drives the class screens through a simulated phone against a fake backend and checks both the
 * screen text and the backend's JSON store afterward. Helpers log in and open a class from the
 * Class tab, scroll a list to its end, read or tap the items of the list dialog on top, and read
 * the stored comments of one post. Each test taps its own way from launch, so the order of taps
 * within a test is what brings each screen up, and every failed assert reports the whole screen
 * text.
 */
package edu.au.auspark.presentation.class_detail

import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ClassDetailActivityTest {
    /**
     * Built lazily on first use; JUnit makes a new test instance per test, so no phone is shared
     * between tests.
     */
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        // Runs before each test, so edits one test makes to Backend.server.data, such as comments
        // added or attendance rows removed, are not meant to reach the next.
        Backend.fresh()
    }

    /**
     * Needs nothing but the fresh backend; it ends on the class screen of courseCode, which each
     * caller then drives further.
     */
    private fun openClassFromTheClassTab(courseCode: String) {
        Login.asStudent(phone)
        phone.launch() // on-boarding is shown once; the saved session now opens the main screen
        phone.tap("Class")
        phone.tap(courseCode)
    }

    /** Scrolls the list with this id name to its last row, as a user would to read it. */
    private fun scrollToEnd(idName: String) {
        // Rows off screen are missing from the screen text, so tests scroll to the last row before
        // checking text near the end; settle lets the scroll and row binding finish first.
        val list = phone.find(idName) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        phone.settle()
    }

    /** The items of the list dialog on top, and a tap on one of them. */
    private fun listItems(): List<String> {
        // Reads the items through the dialog's ListView adapter, so their order is the order
        // shown; a menu of Copy and Delete gives listOf("Copy", "Delete").
        val list = (phone.dialog as AlertDialog).listView
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    private fun tapListItem(text: String) {
        val list: ListView = (phone.dialog as AlertDialog).listView
        // Clicks by position, the index of text in listItems(); performItemClick fires the
        // dialog's item listener as a real tap would.
        list.performItemClick(null, listItems().indexOf(text), 0)
        phone.settle()
    }

    /**
     * Reads the stored classComments array directly and keeps those whose postId matches, so tests
     * check what was saved rather than what is shown.
     */
    private fun comments(postId: String) = Backend.server.data.getAsJsonArray("classComments")
        .map { it.asJsonObject }.filter { it.get("postId").asString == postId }

    @Test
    fun aCommentTypedOnAPostStaysThereWhenThePostIsOpenedAgain() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Class")
        val list = phone.screen()
        // Both classes must be listed with their names, section and semester labels.
        listOf("CS3201", "Software Engineering", "Section 541", "MA2105", "Linear Algebra", "Semester 1/2026")
            .forEach { assertTrue(list, list.contains(it)) }

        phone.tap("CS3201")
        assertTrue(phone.screen(), phone.activity is ClassDetailActivity)
        phone.tap("Reminder: the requirements review")
        phone.type("etPostDetailComment", "Will the slides be online?")
        phone.tap("tvPostDetailSend")
        assertTrue(phone.screen(), phone.screen().contains("Will the slides be online?"))
        // single() fails unless exactly one comment was stored on that post, and its author must
        // be the logged-in student's code.
        assertEquals("6010001", comments("post-cs3201-2").single().get("authorUserId").asString)

        // Going back and reopening the post reloads it, so the comment must now come from the
        // backend; being newest it sits at the end, hence the scroll.
        phone.back()
        phone.tap("Reminder: the requirements review")
        scrollToEnd("rvPostDetail")
        assertTrue(phone.screen(), phone.screen().contains("Will the slides be online?"))
        (phone.find("rvPostDetail") as RecyclerView).scrollToPosition(0)
        phone.settle()
        // The comment count is shown at the top of the post, so the list is scrolled back before
        // checking it.
        assertTrue(phone.screen(), phone.screen().contains("1 comment"))
    }

    @Test
    fun membersAreListedAndALikeShowsInLikedBy() {
        openClassFromTheClassTab("CS3201")
        phone.tap("Members")
        assertTrue(phone.screen(), phone.screen().contains("Instructors (1)"))
        scrollToEnd("rvMember")
        // After scrolling, one expected member row must be present and one other form of a name
        // must not.
        assertTrue(phone.screen(), phone.screen().contains("Meesuk W.") && !phone.screen().contains("Kaewkla ."))

        phone.tap("Posts")
        phone.tap("Reminder: the requirements review")
        phone.tap("tvPostDetailLike")
        assertTrue(phone.screen(), phone.screen().contains("1 like"))
        // Index 1 of classPosts is taken as the post just liked; its likedBy must hold only the
        // student's code.
        val post = Backend.server.data.getAsJsonArray("classPosts")[1].asJsonObject
        assertEquals("6010001", post.getAsJsonArray("likedBy").single().asString)
        // Tapping the like count opens the list of who liked the post.
        phone.tap("tvPostDetailLikeCount")
        val likedBy = phone.screen()
        assertTrue(likedBy, likedBy.contains("Liked by"))
        assertTrue(likedBy, likedBy.contains("Jaidee"))
    }

    @Test
    fun aPostsPictureOpensFullScreen() {
        openClassFromTheClassTab("CS3201")
        scrollToEnd("rvClassDetailPosts")
        phone.tap("Welcome to Software Engineering")
        phone.tap("ivPostDetailAttachment")

        assertTrue(phone.screen(), phone.activity is ImageActivity)
        // The picture opens ImageActivity, and its image extra must carry the post's picture URL
        // unchanged.
        assertEquals("https://files.university.example/cs3201/project-brief.png", phone.activity!!.intent.getStringExtra("image"))
    }

    @Test
    fun aBlankCommentIsNotSentAndAClassOfOthersIsRefused() {
        openClassFromTheClassTab("CS3201")
        phone.tap("Reminder: the requirements review")
        // A comment of only spaces counts as blank, so sending it must store nothing.
        phone.type("etPostDetailComment", "   ")
        phone.tap("tvPostDetailSend")
        assertTrue(comments("post-cs3201-2").isEmpty())

        // Opens the class screen directly by id with a class group the student is not in; the
        // not-found text must show and none of that class's posts.
        phone.open(Intent(phone.application, ClassDetailActivity::class.java).putExtra("id", "cg-bg1001-501"))
        assertTrue(phone.screen(), phone.screen().contains("This class could not be found."))
        assertFalse(phone.screen(), phone.screen().contains("Please read chapter one"))
    }

    @Test
    fun onlyTheStudentsOwnCommentsCanBeDeleted() {
        openClassFromTheClassTab("CS3201")
        scrollToEnd("rvClassDetailPosts")
        phone.tap("Welcome to Software Engineering")
        scrollToEnd("rvPostDetail")
        phone.tap("Yes, as long as everyone attends")
        // On another person's comment the list offers only Copy.
        assertEquals(listOf("Copy"), listItems())
        phone.back()

        phone.type("etPostDetailComment", "Our group: Chai, Mali, Nan")
        phone.tap("tvPostDetailSend")
        phone.tap("Our group: Chai, Mali, Nan")
        // The student's own comment offers Copy and Delete.
        assertEquals(listOf("Copy", "Delete"), listItems())
        tapListItem("Delete")

        // The post keeps its two earlier comments, so the new one was removed from the store as
        // well as from the screen.
        assertEquals(2, comments("post-cs3201-1").size)
        assertFalse(phone.screen(), phone.screen().contains("Our group"))
    }

    @Test
    fun theAttendanceTabSaysSoOnlyWhenTheClassHasNoRecords() {
        val attendances = Backend.server.data.getAsJsonArray("classAttendances")
        // Removes every attendance row of the CS3201 group before the app loads anything; filter
        // yields a separate list, so removing while iterating it is fine.
        attendances.filter { it.asJsonObject["classGroupId"].asString == "cg-cs3201-541" }.forEach { attendances.remove(it) }
        openClassFromTheClassTab("MA2105")
        phone.tap("Attendance")
        // MA2105 keeps its rows, so the empty message must not show there.
        assertFalse(phone.screen(), phone.screen().contains("No attendance records yet"))
        phone.back()
        phone.tap("CS3201")
        phone.tap("Attendance")
        assertTrue(phone.screen(), phone.screen().contains("No attendance records yet"))
    }
}
