/*
 * Entry points for starting an activity from a context. All of them hand their name–value pairs to
 * ActivityNavigator.start, which puts them into the intent as extras.
 */
package unnamed

import android.app.Activity
import android.content.Context

// Starting an activity with extras given as name-value pairs; see ActivityNavigator.

inline fun <reified T : Activity> Context.launchActivity(vararg params: Pair<String, Any?>): Unit =
    ActivityNavigator.start(this, T::class.java, params)

/**
 * Does the same as launchActivity, under another name.
 */
inline fun <reified T : Activity> Context.navigateTo(vararg params: Pair<String, Any?>): Unit =
    ActivityNavigator.start(this, T::class.java, params)

fun launchActivity(context: Context, activity: Class<out Activity>, vararg params: Pair<String, Any?>): Unit =
    ActivityNavigator.start(context, activity, params)

/**
 * A vararg parameter compiles to an array, so without its own JVM name this overload would clash
 * with the vararg one above.
 */
@JvmName("launchActivityWithExtras")
fun launchActivity(context: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>): Unit =
    ActivityNavigator.start(context, activity, params)
