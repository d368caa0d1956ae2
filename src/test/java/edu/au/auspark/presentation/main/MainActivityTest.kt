/*
 * Checks the main screen after a fresh backend and a student login in @Before. It covers switching
 * tabs and keeping the chosen tab across recreation, and the Bank tab choosing between the wallet
 * and its registration. With the Auto theme chosen in Settings, it also checks that a uiMode
 * change keeps the shown tab.
 */
package edu.au.auspark.presentation.main

import android.content.res.Configuration
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.krungsri_e_wallet.KrungsriEWalletActivity
import edu.au.auspark.presentation.krungsri_e_wallet.register.KrungsriEWalletRegisterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun logIn() {
        Backend.fresh()
        Login.asStudent(phone)
        phone.launch()
    }

    @Test
    fun theTabsSwitchAndTheChosenTabIsRestored() {
        assertTrue(phone.screen(), phone.screen().contains("Timeline"))

        phone.tap("Class")
        assertTrue(phone.screen(), phone.screen().contains("CS3201"))
        // recreate() rebuilds the activity the way a configuration change does, so the Class tab
        // must come back from saved state instead of the Today tab's Timeline.
        phone.activity!!.recreate()
        phone.settle()

        assertTrue(phone.screen(), phone.screen().contains("CS3201"))
        assertFalse(phone.screen().contains("Timeline"))
    }

    @Test
    fun theBankTabOpensTheWalletOrItsRegistration() {
        phone.tap("Bank")
        assertTrue(phone.activity is KrungsriEWalletActivity)
        phone.back()

        // The wallet is removed after launch and the next tap opens registration, so the Bank tab
        // checks for a wallet on each tap rather than once at start.
        Backend.server.data.getAsJsonArray("wallets").remove(0)
        phone.tap("Bank")
        assertTrue(phone.activity is KrungsriEWalletRegisterActivity)
    }

    @Test
    fun underTheAutoThemeAUiModeChangeKeepsTheTabsContent() {
        phone.tap("Somchai")
        phone.tap("Settings")
        phone.tap("Auto")
        phone.back()
        phone.tap("Today")
        assertTrue(phone.screen(), phone.screen().contains("Timeline"))

        // The phone goes into a desk dock: a uiMode change, which MainActivity handles itself.
        RuntimeEnvironment.setQualifiers("+desk")
        phone.activity!!.let { it.onConfigurationChanged(Configuration(it.resources.configuration)) }
        phone.settle()

        assertTrue(phone.screen(), phone.activity is MainActivity && phone.screen().contains("Timeline"))
    }
}
