/*
 * Provides alert and progress dialogs. AlertDialogBuilder wraps AlertDialog.Builder: every
 * property and setter forwards straight to it, and build creates the dialog from what has been set
 * so far. AlertDialogFactory offers static entry points, usable from Java, that create such
 * builders or an indeterminate progress dialog. Configuration has to happen before build or show,
 * because later changes only affect dialogs built afterwards.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Builds an alert dialog in the style of the app: a title, a message and up to three buttons. */
class AlertDialogBuilder(val context: Context) {
    /**
     * Every call is applied here immediately; the properties only remember the last value set.
     */
    private val builder = AlertDialog.Builder(context)

    var title: CharSequence? = null
        /**
         * The JVM name keeps this setter apart from setTitle(CharSequence?) below, which would
         * otherwise have the same signature. message and cancelable are renamed for the same
         * reason.
         */
        @JvmName("title") set(value) {
            field = value
            builder.setTitle(value)
        }

    var message: CharSequence? = null
        @JvmName("message") set(value) {
            field = value
            builder.setMessage(value)
        }

    var isCancelable: Boolean = true
        @JvmName("cancelable") set(value) {
            field = value
            builder.setCancelable(value)
        }

    /**
     * Assigns the property, whose setter forwards the value to the builder.
     */
    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    /**
     * The resource id is resolved to text at call time, through context.
     */
    fun setTitle(titleResource: Int) = setTitle(context.getString(titleResource))

    fun setMessage(message: CharSequence?) {
        this.message = message
    }

    fun setMessage(messageResource: Int) = setMessage(context.getString(messageResource))

    fun setCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /**
     * The callback receives only the dialog, because the button's id is dropped. It defaults to
     * doing nothing.
     */
    fun setPositiveButton(text: CharSequence, onClick: (DialogInterface) -> Unit = {}) {
        builder.setPositiveButton(text) { dialog, _ -> onClick(dialog) }
    }

    fun setPositiveButton(textResource: Int, onClick: (DialogInterface) -> Unit = {}) =
        setPositiveButton(context.getString(textResource), onClick)

    fun setNegativeButton(text: CharSequence, onClick: (DialogInterface) -> Unit = {}) {
        builder.setNegativeButton(text) { dialog, _ -> onClick(dialog) }
    }

    fun setNegativeButton(textResource: Int, onClick: (DialogInterface) -> Unit = {}) =
        setNegativeButton(context.getString(textResource), onClick)

    /**
     * Unlike the positive and negative buttons, the neutral button has no overload taking a
     * resource id.
     */
    fun setNeutralButton(text: CharSequence, onClick: (DialogInterface) -> Unit = {}) {
        builder.setNeutralButton(text) { dialog, _ -> onClick(dialog) }
    }

    /**
     * positiveButton and negativeButton are aliases for the setters, with the same overloads.
     */
    fun positiveButton(textResource: Int, onClick: (DialogInterface) -> Unit = {}) = setPositiveButton(textResource, onClick)

    fun negativeButton(textResource: Int, onClick: (DialogInterface) -> Unit = {}) = setNegativeButton(textResource, onClick)

    fun positiveButton(text: CharSequence, onClick: (DialogInterface) -> Unit = {}) = setPositiveButton(text, onClick)

    fun negativeButton(text: CharSequence, onClick: (DialogInterface) -> Unit = {}) = setNegativeButton(text, onClick)

    /** A list of choices in place of the message; [onClick] gets the index of the chosen one. */
    fun setItems(items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
        // The index passed to the callback is the item's position in items.
        builder.setItems(items.toTypedArray()) { dialog, index -> onClick(dialog, index) }
    }

    /**
     * Each call creates a new dialog from the builder's current settings.
     */
    fun build(): AlertDialog = builder.create()

    /**
     * Returns the dialog that was shown, so the caller can dismiss it later.
     */
    fun show(): AlertDialog = build().also { it.show() }
}

object AlertDialogFactory {

    @JvmStatic
    @JvmOverloads
    fun create(
        context: Context,
        message: CharSequence? = null,
        title: CharSequence? = null,
        onBuild: AlertDialogBuilder.() -> Unit = {}
    ): AlertDialogBuilder = AlertDialogBuilder(context).apply {
        if (title != null) setTitle(title)
        if (message != null) setMessage(message)
        onBuild()
    }

    /** An alert with [message] and the buttons [handler] adds. */
    @JvmStatic
    fun create(
        context: Context,
        message: CharSequence?,
        handler: AlertDialogBuilder.() -> Unit
    ): AlertDialogBuilder = create(context, message, null, handler)

    /** An alert that [init] sets up from scratch. */
    @JvmStatic
    fun builder(context: Context, init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
        AlertDialogBuilder(context).apply(init)

    /**
     * alert is the same as builder.
     */
    @JvmStatic
    fun alert(context: Context, init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder = builder(context, init)

    /**
     * alertWithMessage is the same as create with no title.
     */
    @JvmStatic
    fun alertWithMessage(context: Context, message: CharSequence?, init: AlertDialogBuilder.() -> Unit): AlertDialogBuilder =
        create(context, message, null, init)

    /** A spinning progress dialog that cannot be cancelled. */
    @JvmStatic
    @JvmOverloads
    fun progressDialog(
        context: Context,
        title: CharSequence? = null,
        message: CharSequence? = null,
        onBuild: ProgressDialog.() -> Unit = {}
    ): ProgressDialog = ProgressDialog(context).apply {
        // Not cancelable and indeterminate by default. onBuild runs afterwards and can override
        // both.
        setTitle(title)
        setMessage(message)
        setCancelable(false)
        isIndeterminate = true
        onBuild()
    }

    /**
     * createProgressDialog is an alias for progressDialog.
     */
    @JvmStatic
    @JvmOverloads
    fun createProgressDialog(
        context: Context,
        title: CharSequence? = null,
        message: CharSequence? = null,
        onBuild: ProgressDialog.() -> Unit = {}
    ): ProgressDialog = progressDialog(context, title, message, onBuild)
}
