/*
 * Rewrites the field after each edit. It strips everything but digits, keeps at most 13, inserts
 * the dashes and moves the cursor to the end, while guarding against its own change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a 13-digit citizen id in its printed form, 1-2345-67890-12-3, while it is typed: only
 * digits are kept, at most 13, and the dashes are put back after each change.
 */
class CitizenIdTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Set while setText runs, because setText calls afterTextChanged again; without it the watcher
     * would re-enter itself.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(13).toString()
        val formatted = StringBuilder()
        digits.forEachIndexed { index, c ->
            if (index == 1 || index == 5 || index == 10 || index == 12) formatted.append('-')
            formatted.append(c)
        }
        // Text already in its formatted form is left untouched, which also ends the second call
        // that setText triggers.
        if (formatted.toString() != s.toString()) {
            formatting = true
            editText.setText(formatted)
            // The cursor always goes to the end, even after an edit in the middle.
            editText.setSelection(formatted.length)
            formatting = false
        }
    }
}
