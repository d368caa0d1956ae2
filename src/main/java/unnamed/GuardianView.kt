/*
 * Shows one guardian's photo, name and pairing status, and reports clicks on the whole view to the
 * caller with the guardian's user id, display name and status, in that order.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class GuardianView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewGuardian)
    }

    fun bindGuardian(guardianInfo: Guardian?, onGuardianClicked: (String, String, String) -> Unit) {
        // Set arrow icon
        val titleView = findViewById<ImageView>(ViewIds2.ivArrow)
        titleView.showImageResource(DrawableIds.icArrow)

        // Set guardian name
        val descriptionView = findViewById<USparkTextView>(ViewIds2.tvGuardianName)
        // Callers must pass a non-null guardian, because the !! throws when guardianInfo is null.
        descriptionView.text = guardianInfo!!.displayName

        // Guardian photo, with a placeholder chosen by gender
        val profileView = findViewById<ImageView>(ViewIds2.ivGuardian)
        // The gender passed to MenuTypeResolver.placeholderFor picks the image shown while the
        // photo loads or when it is missing.
        profileView.showProfileCircular(guardianInfo.profileImageUrl, MenuTypeResolver.placeholderFor(guardianInfo.gender))

        val statusView = findViewById<USparkTextView>(ViewIds2.tvGuardianParingStatus)
        statusView.text = guardianInfo.status

        // Set click listener on the entire view
        setOnClickListener {
            // Trigger callback with user info
            onGuardianClicked(
                guardianInfo.userId,
                guardianInfo.displayName,
                guardianInfo.status
            )
        }
    }
}
