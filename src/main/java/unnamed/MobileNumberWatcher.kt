/*
 * Reformats the field after every edit by rewriting the Editable in place. Because the rewrite
 * fires afterTextChanged again, the watcher guards against re-entering itself.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a Thai mobile number in [editText] in the form 081-234-5678: digits only, at most ten,
 * with dashes after the third and the sixth.
 */
class MobileNumberWatcher(private val editText: EditText) : TextWatcher {

    /**
     * True while the watcher's own replace runs, so the nested callback returns at once.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        // Everything that is not a digit, old dashes included, is dropped before the digits are
        // regrouped. For example, "0812345678901" keeps "0812345678" and becomes "081-234-5678".
        val digits = s.filter { it.isDigit() }.take(10)
        val formatted = buildString {
            digits.forEachIndexed { index, digit ->
                if (index == 3 || index == 6) append('-')
                append(digit)
            }
        }
        // Skipping unchanged text ends the rewrite cycle and leaves the cursor where the user put
        // it.
        if (formatted != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, formatted)
            // After a rewrite the cursor moves to the end, even after an edit in the middle.
            editText.setSelection(editText.text.length)
            isFormatting = false
        }
    }
}
