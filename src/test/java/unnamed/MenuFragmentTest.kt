/*
 * Checks the Menu tab through a simulated phone: the student card, rows that show a message, open
 * a link, open another screen or contact the advisor, the profile photo flow, and logging out.
 * profile() reads the student's stored profile object so tests compare saved values with what is
 * shown.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import edu.au.auspark.presentation.guardian.GuardianListActivity
import edu.au.auspark.presentation.login.LoginActivity
import edu.au.auspark.presentation.main.MainActivity
import edu.au.auspark.presentation.profile_info.ProfileInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AppTestRunner::class)
class MenuFragmentTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    /**
     * Ends on the Menu tab, reached by tapping the student's name.
     */
    private fun openMenu() {
        Login.asStudent(phone)
        phone.launch() // on-boarding is shown once; the saved session now opens the main screen
        phone.tap("Somchai")
    }

    private fun profile() = Backend.server.data.getAsJsonArray("students")
        .map { it.asJsonObject }.first { it.get("studentCode").asString == "6010001" }.getAsJsonObject("profile")

    @Test
    fun theMenuTabShowsTheCardAndOpensEachKindOfRow() {
        openMenu()
        val menu = phone.screen()
        assertTrue(menu, menu.contains("[tvStudentCode] USparkTextView \"6010001\"") && menu.contains("Registration 2/2026"))

        phone.tap("Library Services")
        // This row shows a dialog whose message is its own title.
        assertTrue(phone.screen(), phone.screen().contains("[message] AppCompatTextView \"Library Services\""))
        phone.tap("OK")
        phone.tap("University Website")
        // phone.outside records intents sent out of the app; the last must open the website.
        assertEquals("https://www.example.edu/", phone.outside.last().dataString)
        phone.tap("cvProfile")
        assertTrue(phone.activity is ProfileInfoActivity)
        assertTrue(phone.screen(), phone.screen().contains("[tvIdentificationNumber] USparkTextView \"1103700012345\""))
        phone.back()
        phone.tap("Guardians")
        assertTrue(phone.activity is GuardianListActivity)
    }

    @Test
    fun theAdvisorRowMailsAndDialsTheAdvisor() {
        openMenu()
        phone.tap("ASST. PROF. DR. PRASERT KONGKAEW")
        phone.tap("prasert.k@example.edu")
        // The email row sends ACTION_SENDTO whose URI, after its scheme, is the address tapped.
        assertEquals(Intent.ACTION_SENDTO to "prasert.k@example.edu", phone.outside.last().let { it.action to it.data?.schemeSpecificPart })
        phone.tap("02-300-4543 ext. 3412")
        // The phone row opens the dialer.
        assertEquals(Intent.ACTION_DIAL, phone.outside.last().action)
    }

    @Test
    fun aPickedPhotoIsCroppedUploadedAndCanBeRemoved() {
        openMenu()
        phone.tap("ivProfile")
        phone.tap("Choose a new photo")
        phone.tap("Gallery")
        // A 40 by 40 JPEG is written to the cache and handed to the gallery pick, so the crop
        // screen gets a real image file.
        val cropped = File(phone.application.cacheDir, "cropped.jpg")
        cropped.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        phone.pick(cropped)
        assertEquals(Uri.fromFile(cropped), (phone.find("cropImageView") as com.canhub.cropper.CropImageView).imageUri)
        phone.tap("Crop")
        // After Crop the photo is uploaded, and the image view shows the URL then stored in the
        // profile.
        assertTrue(phone.screen(), phone.screen().contains("[ivProfile] CircleImageView url=\"${profile().get("profileImageUrl").asString}\""))

        phone.tap("ivProfile")
        phone.tap("Remove photo")
        // Removing clears the stored URL, and the image view then shows no url at all.
        assertEquals("", profile().get("profileImageUrl").asString)
        assertTrue(phone.screen(), phone.screen().contains("[ivProfile] CircleImageView\n"))
    }

    @Test
    fun logoutFromTheDarkThemeUnregistersTheDeviceAndReturnsToTheLoginForm() {
        Login.asStudent(phone)
        // Swipes through the onboarding pages, switching dark mode on the second, and starts from
        // the last.
        phone.swipe()
        phone.tap("switchDarkMode") // the onboarding leaves the app in the dark theme
        repeat(3) { phone.swipe() }
        phone.tap("cvGetStarted")
        phone.tap("Somchai")
        phone.tap("Log Out")
        phone.tap("Cancel")
        // Cancel keeps the session and the current screen.
        assertTrue(phone.activity !is LoginActivity)
        phone.tap("Log Out")
        phone.tap("OK")

        assertTrue(phone.activity is LoginActivity)
        // Logout clears the stored student and deletes every device record of this student from
        // the backend.
        assertNull(phone.application.getStudent())
        val devices = Backend.server.data.getAsJsonArray("devices")
        assertTrue(devices.toString(), devices.none { it.asJsonObject.get("studentCode")?.asString == "6010001" })
        // Logging in again leads straight to the main screen.
        Login.asStudent(phone)
        assertTrue(phone.activity is MainActivity)
    }
}
