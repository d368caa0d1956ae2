/*
 * Drives the organizer's event form through a simulated phone and checks both the backend's events
 * array and the screen that follows. openForm reaches an empty form through the menu and one
 * organization, and pickTime fills the time dialog. The tests rely on seeded data: the store holds
 * three events until one is saved, the first stored event is the one the organizer menu edits, and
 * the first event publisher lists the student as a member.
 */
package edu.au.auspark.presentation.event.organizer.event_management

import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.event.organizer.event_list.EventOrganizationEventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EventManagementActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * Ends on an empty form for a new event of that organization.
     */
    private fun openForm() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Event Management")
        phone.tap("Faculty of Science")
        phone.tap("ivAdd")
    }

    /**
     * Opens the picker behind field, types hour and minute into its two fields and confirms; 18
     * and 00 give the start time used below.
     */
    private fun pickTime(field: String, hour: String, minute: String) {
        phone.tap(field)
        phone.type("etHour", hour)
        phone.type("etMinute", minute)
        phone.tap("OK")
    }

    @Test
    fun anOrganizerCreatesAnEventWithATicketTypeAndSeesItInTheList() {
        openForm()
        // Each date picker is confirmed on whatever date it opens with.
        phone.tap("tvSelectStartDate"); phone.tap("OK")
        phone.tap("tvSelectEndDate"); phone.tap("OK")
        pickTime("tvSelectStartTime", "18", "00")
        pickTime("tvSelectEndTime", "21", "30")
        phone.type("etEventName", "Robotics Night")
        phone.type("etEventVenue", "Science Building, Hall C")
        phone.type("etAboutEvent", "Robots built by the students")
        phone.type("etContactNumber", "02-000-5555")
        phone.type("etFacebook", "RoboticsNight")
        // One audience is chosen and the choice confirmed with submit_button.
        phone.tap("ivSelectAudience"); phone.tap("All students"); phone.tap("submit_button")
        phone.tap("ivAddTicketType")
        phone.type("etTicketName", "Visitor")
        // Tapped while the ticket dialog is open, so this sets the ticket's end of sale, one of
        // the three fields the dialog requires.
        phone.tap("tvSelectEndDate"); phone.tap("OK")
        phone.type("etQuantity", "100")
        phone.tap("tvCreateTicket")
        phone.tap("tvCreateEvent")

        // The new event is expected last in the array, with its ticket type stored inside it.
        val event = Backend.server.data.getAsJsonArray("events").map { it.asJsonObject }.last()
        assertEquals("Robotics Night", event.get("name").asString)
        assertEquals("Visitor", event.getAsJsonArray("tickets")[0].asJsonObject.get("name").asString)
        assertTrue(phone.screen(), phone.activity is EventOrganizationEventListActivity)
        assertTrue(phone.screen(), phone.screen().contains("Robotics Night"))
    }

    @Test
    fun anOrganizerEditsAnEventFromItsMenu() {
        // A shared helper leaves the phone on an event's organizer menu.
        edu.au.auspark.presentation.event.EventScreens.organizerMenu(phone)
        phone.tap("Edit event")
        // The form opens already filled with the event's stored name.
        assertTrue(phone.screen(), phone.screen().contains("text=\"Science Open House\""))
        phone.type("etEventVenue", "Science Building, Hall D")
        phone.tap("tvCreateEvent")

        // The first stored event is the one edited, and the menu screen shows the new venue.
        assertEquals("Science Building, Hall D", Backend.server.data.getAsJsonArray("events")[0].asJsonObject.get("venue").asString)
        assertTrue(phone.screen(), phone.activity is edu.au.auspark.presentation.event.organizer.menu.EventOrganizerMenuActivity)
        assertTrue(phone.screen(), phone.screen().contains("Science Building, Hall D"))
    }

    @Test
    fun theFormAndTheTicketDialogAskForWhatIsMissing() {
        openForm()
        // An empty form names the first missing field, the event name, in a dialog.
        phone.tap("tvCreateEvent")
        assertTrue(phone.screen(), phone.screen().contains("Please fill in the event name."))
        phone.tap("OK")
        phone.tap("ivAddTicketType")
        phone.type("etTicketName", "Visitor")
        // A ticket with only a name is refused with a message listing what is missing.
        phone.tap("tvCreateTicket")
        assertTrue(phone.screen(), phone.screen().contains("Please fill in the ticket name, the end of sale and the quantity."))
        // The count is still the seeded three, so nothing was created.
        assertEquals(3, Backend.server.data.getAsJsonArray("events").size())
    }

    @Test
    fun theFormSaysSoWhenTheAudiencesCannotBeLoaded() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Event Management")
        phone.tap("Faculty of Science")
        // The student is removed as a member after the organization is opened but before the form
        // loads its audiences, so the form must say it cannot load them.
        Backend.server.data.getAsJsonArray("eventPublishers")[0].asJsonObject.getAsJsonArray("members").remove(0)
        phone.tap("ivAdd")
        assertTrue(phone.screen(), phone.screen().contains("You do not organize events for this organization."))
    }
}
