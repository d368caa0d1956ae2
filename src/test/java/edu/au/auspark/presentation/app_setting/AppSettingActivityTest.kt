/*
 * Tests the settings screen reached from the menu. Choosing the second language entry saves it
 * locally and brings the app back up on settings. Toggling a notification switch updates the
 * student's channel subscriptions at the backend, which subscriptions() reads back.
 */
package edu.au.auspark.presentation.app_setting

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
import whiz.u.library.utility.loadAppSetting

@RunWith(AppTestRunner::class)
class AppSettingActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    private fun openSettings() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Settings")
    }

    /**
     * Returns the JSON text of the student's channelSubscriptions, so the checks are plain
     * substring tests on a channel name such as classes.
     */
    private fun subscriptions() = Backend.server.data.getAsJsonArray("students").map { it.asJsonObject }
        .first { it.get("studentCode").asString == "6010001" }.get("channelSubscriptions").toString()

    @Test
    fun theLanguageChoiceIsSavedAndTheAppStartsAgainOnTheSettings() {
        openSettings()
        (phone.activity as AppSettingActivity).saveLanguage(phone.application.resources.getStringArray(edu.au.auspark.R.array.settingscreen_item_language)[1]) {}
        // saveLanguage is called directly with entry 1 of the language array instead of a tap.
        // settle lets the restart it triggers finish.
        phone.settle()
        // Entry 1 of the language array must be saved as the th code.
        assertEquals("th", loadAppSetting(phone.application).language)
        assertTrue(phone.activity is AppSettingActivity)
    }

    @Test
    fun aNotificationChannelIsToggledAtTheBackend() {
        openSettings()
        phone.tap("Notifications")
        // The #2 suffix picks one of several switches that share this id name; here it is the one
        // tied to the classes channel.
        phone.tap("notificationSwitchButton#2")
        assertTrue(phone.screen(), phone.screen().contains("SwitchCompat \"\" off"))
        assertFalse(subscriptions(), subscriptions().contains("classes"))
        // A second tap turns the switch back on and adds classes again.
        phone.tap("notificationSwitchButton#2")
        assertTrue(subscriptions(), subscriptions().contains("classes"))
    }
}
