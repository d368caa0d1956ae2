/*
 * Stores the preview flag for the username, then works the login screen through its view names.
 */
package edu.au.auspark

import device.Phone
import unnamed.AppConfig

/** Logging in through the login screen, as a student does. */
object Login {
    /** [previewSeen]: the student has dismissed the feature preview on this phone before. */
    fun asStudent(phone: Phone, username: String = "6010001", password: String = "spark-2021", previewSeen: Boolean = true) {
        // The key is the preview key joined with the username. Its value is the opposite of
        // previewSeen. commit writes it at once, before launch starts the app.
        phone.application.getSharedPreferences(AppConfig.featurePreviewKey, 0).edit()
            .putBoolean(AppConfig.changePasswordAndPinCodeFeaturePreviewKey + username, !previewSeen).commit()
        phone.launch()
        phone.type("etUsername", username)
        phone.type("etPassword", password)
        phone.tap("loginButton")
    }
}
