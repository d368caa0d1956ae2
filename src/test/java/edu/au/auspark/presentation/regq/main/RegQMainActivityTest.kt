/*
 * Tests the registration office queue screen for student 6010001, while QueueDesk plays the
 * counter and changes the server's queue data from outside the app. Server changes reach the
 * screen only after the phone settles, so awaitScreen settles repeatedly until the expected text
 * shows. Checks on what the server stored go through ticket(id), which finds a ticket in
 * queueTickets by id. The view ids in the expected text, such as tvNumberPending, come from the
 * screen dump that phone.screen() returns.
 */
package edu.au.auspark.presentation.regq.main

import backend.QueueDesk
import com.google.gson.JsonObject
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
class RegQMainActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openTheQueue() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Registration Office Queue")
    }

    /**
     * first throws NoSuchElementException when no ticket has this id, which fails the test.
     */
    private fun ticket(id: Long) = Backend.server.data.getAsJsonArray("queueTickets").map { it as JsonObject }.first { it["id"].asLong == id }

    /** Lets the app take in what the queue hub pushed, until [text] shows. */
    private fun awaitScreen(text: String) {
        // At most 20 rounds of settling; once they run out, the assertion fails with the screen
        // text as its message.
        repeat(20) { if (phone.screen().contains(text)) return; phone.settle() }
        assertTrue(phone.screen(), phone.screen().contains(text))
    }

    @Test
    fun showsMyTicketAndThePeopleAheadAsTheLineMoves() {
        openTheQueue()
        assertTrue(phone.activity is RegQMainActivity)
        val screen = phone.screen()
        assertTrue(screen, screen.contains("A012") && screen.contains("Registration documents"))
        // Before the desk calls anyone, two people are ahead of the student.
        assertTrue(screen, screen.contains("[tvNumberPending] USparkTextView \"2\""))

        // Calling ticket 510 moves the line on by one, so the count ahead should fall from 2 to 1.
        QueueDesk.call(Backend.server, 510, "2")

        awaitScreen("[tvNumberPending] USparkTextView \"1\"")
    }

    @Test
    fun aCancelNeedsAReasonThenMovesTheTicketToTheHistory() {
        openTheQueue()
        phone.tap("tvCancel")
        // Processing a cancel with no reason chosen is refused with a dialog, and the ticket stays
        // WAITING on the server.
        phone.tap("tvProcess")
        assertTrue(phone.screen(), phone.screen().contains("Please choose why you cancel."))
        assertEquals("WAITING", ticket(512)["status"].asString)

        phone.tap("OK")
        phone.tap("My matter is settled")
        // Only the chosen reason is checked as cancelResult; the text typed into etOther is not
        // asserted.
        phone.type("etOther", "Done online")
        phone.tap("tvProcess")

        assertEquals("CANCELLED", ticket(512)["status"].asString)
        assertEquals("My matter is settled", ticket(512)["cancelResult"].asString)
        val screen = phone.screen()
        assertTrue(screen, screen.contains("Queue history") && screen.contains("CANCELLED"))
    }

    @Test
    fun calledToTheCounterThenRatesTheServiceAfterDecliningToLeave() {
        openTheQueue()

        QueueDesk.call(Backend.server, 512, "3")
        // Once ticket 512 is called, the screen switches to the counter view showing the ticket
        // number.
        awaitScreen("It is your turn")
        assertTrue(phone.screen(), phone.screen().contains("[tvTerminalNumber] USparkTextView \"A012\""))

        QueueDesk.served(Backend.server, 512)
        awaitScreen("Rate our service")
        // Back on the rating form asks before leaving, and No keeps the form open for the rating.
        phone.back()
        assertTrue(phone.screen(), phone.screen().contains("Leave without rating the service?"))
        phone.tap("No")
        phone.tap("rbRating2")
        phone.type("etComment", "Friendly staff")
        phone.tap("tvSubmit")

        // The rating and the comment are stored on the ticket, which is then DONE, and the queue
        // screen has closed.
        assertEquals("DONE", ticket(512)["status"].asString)
        assertEquals("2", ticket(512)["rate"].asString)
        assertEquals("Friendly staff", ticket(512)["review"].asString)
        assertFalse(phone.activity is RegQMainActivity)
    }

    @Test
    fun aTransferAtTheCounterStartsTheQueueAgainInTheNewLine() {
        // The ticket is called before the app opens, so the first screen already shows the call
        // without waiting for a push.
        QueueDesk.call(Backend.server, 512, "3")
        openTheQueue()
        assertTrue(phone.screen(), phone.screen().contains("It is your turn"))

        // Moving ticket 512 to the PAY line puts it back in a queue, whose screen starts over with
        // nobody ahead.
        QueueDesk.transfer(Backend.server, 512, "PAY")

        awaitScreen("Tuition payment")
        assertTrue(phone.activity is RegQMainActivity)
        assertTrue(phone.screen(), phone.screen().contains("[tvNumberPending] USparkTextView \"0\""))
    }

    @Test
    fun aHistoryRowWaitingForItsRatingOpensTheEvaluation() {
        // With ticket 512 cancelled beforehand, the history shows; its EVALUATION row belongs to
        // ticket 495, which the rating below completes.
        ticket(512).addProperty("status", "CANCELLED")
        openTheQueue()
        assertTrue(phone.screen(), phone.screen().contains("Queue history"))

        phone.tap("EVALUATION")
        awaitScreen("Rate our service")
        phone.tap("rbRating1")
        phone.tap("tvSubmit")

        assertEquals("DONE", ticket(495)["status"].asString)
        assertEquals("1", ticket(495)["rate"].asString)
    }

    @Test
    fun withoutTicketsTheHistoryIsEmpty() {
        // Removes every ticket of student 6010001; with no history rows, no tvStatus view should
        // be on screen.
        Backend.server.data.getAsJsonArray("queueTickets").removeAll { (it as JsonObject)["studentCode"].asString == "6010001" }

        openTheQueue()

        assertTrue(phone.screen(), phone.screen().contains("Queue history"))
        assertFalse(phone.screen(), phone.screen().contains("[tvStatus]"))
    }
}
