/*
 * Hosts a change-password form inside a ScrollView and checks its three password fields before
 * handing them to a caller-supplied callback. The layout is attached in init, so the fields exist
 * before any method runs. setChangePasswordListener colours the confirm card and wires its click
 * handler, and allFieldsEmpty reads the same fields to tell whether anything was typed. Every
 * child lookup goes through findCachedView, which stores found views by id in a map created on
 * first use.
 */
package whiz.u.library.widget.change_password

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import unnamed.ColorPalette
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.attachLayout

class ChangePasswordActivityView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : ScrollView(context, attrs) {

    /**
     * Maps a view id to the child found for it; stays null until the first findCachedView call
     * creates it.
     */
    private var views: HashMap<Int, View>? = null

    init {
        attachLayout(this, LayoutIds.changePasswordActivityView)
    }

    /**
     * True only when each of the three fields is null or whitespace-only; e.g. "  " in the current
     * field and empty text in the others gives true, while one visible character in any field
     * gives false.
     */
    fun allFieldsEmpty(): Boolean {
        val currentPasswordField = findCachedView(ViewIds2.etCurrentPassword) as EditText
        val newPasswordField = findCachedView(ViewIds2.etNewPassword) as EditText
        val confirmPasswordField = findCachedView(ViewIds2.etConfirmedPassword) as EditText

        val currentPassword = currentPasswordField.text
        val newPassword = newPasswordField.text
        val confirmPassword = confirmPasswordField.text

        return (currentPassword == null || currentPassword.isBlank())
                && (newPassword == null || newPassword.isBlank())
                && (confirmPassword == null || confirmPassword.isBlank())
    }

    fun setChangePasswordListener(
        changePassword: (
            currentPassword: String,
            newPassword: String,
            confirmPassword: String
        ) -> Unit
    ) {
        (findCachedView(ViewIds2.cvChangePassword) as CardView).setCardBackgroundColor(ColorPalette.PrimaryPalette().tone)

        (findCachedView(ViewIds2.cvChangePassword) as CardView).setOnClickListener {
            val currentPasswordField = findCachedView(ViewIds2.etCurrentPassword) as EditText
            val newPasswordField = findCachedView(ViewIds2.etNewPassword) as EditText
            val confirmPasswordField = findCachedView(ViewIds2.etConfirmedPassword) as EditText

            val currentPassword = currentPasswordField.text
            val newPassword = newPasswordField.text
            val confirmPassword = confirmPasswordField.text

            // Fields are checked in the order current, new, confirm, and the click stops at the
            // first blank one, so a click sets at most one required-field error and never reaches
            // the match check.
            if (currentPassword != null) {
                if (currentPassword.isBlank()) {
                    currentPasswordField.error = resources.getString(StringIds.fieldRequired)
                    return@setOnClickListener
                }
            } else {
                currentPasswordField.error = resources.getString(StringIds.fieldRequired)
                return@setOnClickListener
            }

            if (newPassword != null) {
                if (newPassword.isBlank()) {
                    newPasswordField.error = resources.getString(StringIds.fieldRequired)
                    return@setOnClickListener
                }
            } else {
                newPasswordField.error = resources.getString(StringIds.fieldRequired)
                return@setOnClickListener
            }

            if (confirmPassword != null) {
                if (confirmPassword.isBlank()) {
                    confirmPasswordField.error = resources.getString(StringIds.fieldRequired)
                    return@setOnClickListener
                }
            } else {
                confirmPasswordField.error = resources.getString(StringIds.fieldRequired)
                return@setOnClickListener
            }

            // The text is read again as String only after all three pass; the comparison is exact
            // and untrimmed, so "abc " and "abc" count as a mismatch.
            val newPasswordStr = newPasswordField.text.toString()
            val confirmPasswordStr = confirmPasswordField.text.toString()
            val currentPasswordStr = currentPasswordField.text.toString()

            if (newPasswordStr == confirmPasswordStr) {
                changePassword(
                    currentPasswordStr,
                    newPasswordStr,
                    confirmPasswordStr
                )
            } else {
                // On a mismatch both fields are flagged and changePassword is not called.
                newPasswordField.error = resources.getString(StringIds.passwordMismatch)
                confirmPasswordField.error = resources.getString(StringIds.passwordMismatch)
            }
        }
    }

    // Looks up a child view by id, caching the result (including misses).
    fun findCachedView(id: Int): View? {
        if (views == null) views = HashMap()
        val cachedView = views?.get(id)
        // A stored null entry looks the same as a missing one here, so an id with no matching
        // child is searched for again on each call and its null is stored again.
        if (cachedView == null) {
            val view = findViewById<View>(id)
            views?.put(id, view)
            return view
        }
        return cachedView
    }
}
