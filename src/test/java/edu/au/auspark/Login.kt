package edu.au.auspark

import device.Phone

/** Logging in through the login screen, as a student does. */
object Login {
    fun asStudent(phone: Phone, username: String = "6010001", password: String = "spark-2021") {
        phone.launch()
        phone.type("etUsername", username)
        phone.type("etPassword", password)
        phone.tap("loginButton")
    }
}
