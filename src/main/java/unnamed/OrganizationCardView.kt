/*
 * Shows an organization card with a sharp cover image over a blurred copy of the same URL and the
 * name. A click hands the bound organization to the caller.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class OrganizationCardView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewOrganizationCard)
    }

    fun bindOrganization(
        organization: Organization,
        onOrganizationClicked: (Organization) -> Unit
    ) {
        showImageUrl(findViewById<ImageView>(ViewIds2.ivCover), organization.imageUrl)
        showBlurImage(findViewById<ImageView>(ViewIds2.ivCardBackground), organization.imageUrl, 25)
        findViewById<USparkTextView>(ViewIds2.tvName).text = organization.name

        // Each bind replaces the listener, so a reused view reports only the most recently bound
        // organization.
        setOnClickListener { onOrganizationClicked(organization) }
    }
}
