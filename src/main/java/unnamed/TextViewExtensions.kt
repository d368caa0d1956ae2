/*
 * One extension that Java and Kotlin callers holding a possibly null CharSequence can both use.
 */
package unnamed

import android.widget.TextView

/** Shows [text], or nothing when there is none. */
fun TextView.setTextSafely(text: CharSequence?) {
    this.text = text ?: ""
}
