package unnamed

import android.content.Context

/** An alert that [init] sets up (title, message, buttons). */
fun Context.alert(init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder = AlertDialogFactory.builder(this, init)

/** An alert with [message] and the buttons [init] adds. */
fun Context.alert(message: CharSequence, init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
    AlertDialogFactory.create(this, message, handler = init)
