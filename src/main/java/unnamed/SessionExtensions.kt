/*
 * Gives the session reads and writes a Context-receiver form by forwarding each call, with the
 * same context, to StudentSessionKt; the values live wherever StudentSessionKt keeps them.
 */
package unnamed

import android.content.Context

// The session helpers of StudentSessionKt, called with a Context receiver.

fun Context.getStudent(): StudentProfile? = StudentSessionKt.getStudent(this)

fun Context.setStudent(student: StudentProfile) = StudentSessionKt.setStudent(this, student)

fun Context.getDeviceId(): String = StudentSessionKt.getDeviceId(this)

/**
 * The stored device id, for callers inside a Context: there the platform's own
 * Context.getDeviceId() (an Int) hides the extension above.
 */
@JvmName("getDeviceIdOf")
fun getDeviceId(context: Context): String = StudentSessionKt.getDeviceId(context)

fun Context.setDeviceId(deviceId: String) = StudentSessionKt.setDeviceId(this, deviceId)

fun Context.getFirebaseToken(): String = StudentSessionKt.getFirebaseToken(this)

/**
 * The result is nullable, so a caller must handle the case where no registration semester comes
 * back.
 */
fun Context.getRegistrationSemester(): SemesterInfo? = StudentSessionKt.getRegistrationSemester(this)

/** Sends the bearer token with every later request. */
fun setAuthToken(token: String) = AppConfig.instance.postJsonWithToken(token)
