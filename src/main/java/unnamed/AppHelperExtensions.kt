package unnamed

import android.content.Context

// The settings helpers of AppHelpersKt, called on the context.

/** Keeps the chosen theme mode (a ThemeMode type) for the next start. */
fun Context.saveThemeMode(mode: String): Unit = AppHelpersKt.saveThemeMode(this, mode)

/** The user settings kept at login, or null when none are kept. */
fun Context.getLegacyAppSetting(): UserSettingResponse? = AppHelpersKt.getLegacyAppSetting(this)
