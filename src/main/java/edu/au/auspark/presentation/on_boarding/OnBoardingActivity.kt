package edu.au.auspark.presentation.on_boarding

import android.content.res.Configuration
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import edu.au.auspark.presentation.main.MainActivity
import unnamed.AppConfig
import unnamed.LocalizedActivity
import unnamed.ResourceIds
import unnamed.StudentProfile
import unnamed.ThemeMode
import unnamed.getStudent
import unnamed.navigateTo
import androidx.appcompat.app.AppCompatDelegate
import unnamed.saveThemeMode
import whiz.u.library.widget.on_boarding.OnBoardingActivityView

/**
 * Màn hình onboarding, hiển thị ảnh giới thiệu theo giao diện sáng và tối.
 *
 * KẾT NỐI (gọi tới):
 * - [OnBoardingActivityView]: bind ảnh giới thiệu, tên người dùng và callback kết thúc
 *   onboarding → bật chế độ tối toàn app + điều hướng sang [edu.au.auspark.presentation.main.MainActivity].
 * - `getStudent`: lấy tên hiển thị.
 */
class OnBoardingActivity : LocalizedActivity() {
    /**
     * A null profile gives an empty display name.
     */
    private val userSession: StudentProfile? by lazy { getStudent() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        setupPages()
    }

    // Bỏ qua thay đổi cấu hình trên màn này.
    override fun onConfigurationChanged(newConfig: Configuration) {}

    private fun setupPages() {
        // The light and dark lists differ in length, with two images against four.
        val lightImages = listOf(
            R.drawable.ic_au_onboarding_light_1,
            R.drawable.ic_au_onboarding_light_2,
        )
        val darkImages = listOf(
            R.drawable.ic_au_onboarding_dark_1,
            R.drawable.ic_au_onboarding_dark_2,
            R.drawable.ic_au_onboarding_dark_3,
            R.drawable.ic_au_onboarding_dark_4,
        )
        findViewById<OnBoardingActivityView>(ResourceIds.onBoardingActivityView).setupOnBoarding(
            null,
            lightImages,
            darkImages,
            userSession?.name.orEmpty(),
            null,
        ) {
            // Finishing onboarding forces dark mode, turns biometrics on and drops the PIN
            // requirement before leaving.
            USparkApp.appDarkMode = true
            AppConfig.instance.setBiometricEnabled(true)
            AppConfig.instance.setPinCodeRequired(false)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // Saved to match the dark mode set above.
            saveThemeMode(ThemeMode.DARK.type)
            navigateTo<MainActivity>()
            // Called after starting MainActivity, it finishes this activity and those below it in
            // the task, so back cannot return here.
            finishAffinity()
        }
    }

    // Không cho thoát onboarding bằng nút back.
    override fun onBackPressed() {}
}
