/*
 * Shared by the payment tests. register() appends a registration straight into the backend data;
 * openPayment() adds it, logs in, launches, and walks from the profile through Registration Result
 * to Pay.
 */
package edu.au.auspark.presentation.payment

import com.google.gson.JsonParser
import device.Phone
import edu.au.auspark.Backend
import edu.au.auspark.Login

/** A registered student on the way to the tuition payment, as the registration result leads there. */
object Tuition {
    /** Registers 6010001 for CSX3008, CSX3009 and GE2110 (9 credits, 28,300 Baht) in 2/2026. */
    fun register() {
        Backend.server.data.getAsJsonArray("registrations").add(JsonParser.parseString(
            """{"studentCode": "6010001", "semesterId": 20262, "sectionIds": [4011, 4021, 4041], "channel": "A", "registeredAt": "2026-12-01T10:00:00"}"""
        ))
    }

    fun openPayment(phone: Phone) {
        // The registration must exist before launch so that the result screen can show it.
        register()
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Somchai")
        phone.tap("Registration Result")
        phone.tap("Pay")
    }
}
