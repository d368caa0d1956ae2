/*
 * Tests the election screen that a student who has not voted reaches right after login. A
 * confirmed choice is stored at the backend and the app moves on to on-boarding, cancelling stores
 * nothing, and a vote the server already holds makes the new vote fail with a message. votes reads
 * the backend's electionVotes array again on every access.
 */
package edu.au.auspark.presentation.election

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.on_boarding.OnBoardingActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ElectionActivityTest {
    private val phone by lazy { Phone() }
    private val votes get() = Backend.server.data.getAsJsonArray("electionVotes")

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun aStudentWhoHasNotVotedVotesAndGoesOn() {
        // This second student has no vote in the seed, so login lands on the election screen
        // instead of moving on.
        Login.asStudent(phone, "6010002", "spark-2022")
        assertTrue(phone.activity is ElectionActivity)

        // Each choice asks for confirmation before anything is sent.
        phone.tap("approval")
        phone.tap("Approve")

        // single() fails unless exactly one vote was stored.
        val vote = votes.single().asJsonObject
        assertEquals("6010002", vote["studentCode"].asString)
        // Approval is stored as vote code A.
        assertEquals("A", vote["voteCode"].asString)
        assertTrue(phone.activity is OnBoardingActivity)
    }

    @Test
    fun cancellingSendsNothingAndARefusedVoteShowsWhy() {
        Login.asStudent(phone, "6010002", "spark-2022")

        phone.tap("abstinence")
        phone.tap("Cancel")
        // Cancelling the confirmation must leave electionVotes empty.
        assertEquals(0, votes.size())

        // A vote recorded from another device in the meantime: the server refuses this one.
        votes.add(JsonObject().apply { addProperty("studentCode", "6010002"); addProperty("voteCode", "N") })
        phone.tap("notApproval")
        phone.tap("Not approve")

        // The refusal shows its reason and keeps the student on the election screen.
        assertTrue(phone.screen(), phone.screen().contains("You have already voted."))
        assertTrue(phone.activity is ElectionActivity)
    }
}
