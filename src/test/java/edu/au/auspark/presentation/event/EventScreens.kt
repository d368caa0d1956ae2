/*
 * Gathers the navigation helpers the event tests use, plus lookups into the backend's events and
 * eventTickets arrays. menu grants the camera feature and permission, logs in, relaunches and
 * opens the menu. The organizer and staff helpers build on menu and go through Event Management
 * into a faculty and then one event.
 */
package edu.au.auspark.presentation.event

import android.Manifest
import android.content.pm.PackageManager
import device.Phone
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.robolectric.Shadows.shadowOf

/** The ways the event tests reach their screens, as a user goes there from the Menu tab. */
object EventScreens {
    fun menu(phone: Phone, username: String = "6010001", password: String = "spark-2021") {
        shadowOf(phone.application.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(phone.application).grantPermissions(Manifest.permission.CAMERA)
        Login.asStudent(phone, username, password)
        phone.launch()
        // The menu row is labelled with the student's name, so any username other than the default
        // opens the second seeded student's row.
        phone.tap(if (username == "6010001") "Somchai" else "Malee")
    }

    /** The organizer's menu of an event of the Faculty of Science (6010001 organizes it). */
    fun organizerMenu(phone: Phone, event: String = "Science Open House") {
        menu(phone)
        phone.tap("Event Management")
        phone.tap("Faculty of Science")
        phone.tap(event)
    }

    /** The staff menu of Arts Night, where 6010001 works as staff. */
    fun staffMenu(phone: Phone) {
        menu(phone)
        phone.tap("Event Management")
        phone.tap("Faculty of Arts")
        phone.tap("Arts Night")
    }

    /**
     * single throws unless exactly one event has this id, so a test fails on a missing or
     * duplicated event.
     */
    fun event(id: Int) = Backend.server.data.getAsJsonArray("events").map { it.asJsonObject }.single { it.get("id").asInt == id }

    /**
     * Likewise, throws unless exactly one ticket has this number.
     */
    fun ticket(number: String) = Backend.server.data.getAsJsonArray("eventTickets").map { it.asJsonObject }.single { it.get("number").asString == number }
}
