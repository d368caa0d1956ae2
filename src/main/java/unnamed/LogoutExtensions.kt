/*
 * Both entry points forward to StudentSessionKt.logout. The JvmName keeps the extension from
 * clashing with the plain logout(Context) on the JVM.
 */
package unnamed

import android.content.Context

// The logout of StudentSessionKt: clears the stored session and returns to the login screen.

@JvmName("logoutFrom")
fun Context.logout(): Unit = StudentSessionKt.logout(this)

fun logout(context: Context): Unit = StudentSessionKt.logout(context)
