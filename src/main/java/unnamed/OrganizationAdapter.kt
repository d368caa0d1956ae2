/*
 * An adapter whose rows are OrganizationCardView instances built in code. Each bind gives a card
 * its organization and the shared click callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The organizations the user organizes events for, one card each. */
class OrganizationAdapter(
    private val context: Context,
    private val organizations: List<Organization>,
    private val onOrganizationClicked: (Organization) -> Unit,
) : RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder>() {

    class OrganizationViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder =
        OrganizationViewHolder(OrganizationCardView(context).apply {
            /**
             * The card is built without a parent, so it needs explicit RecyclerView params: full
             * width, with its height taken from its content.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        (holder.itemView as OrganizationCardView).bindOrganization(organizations[position], onOrganizationClicked)
    }

    /**
     * One card per organization; an empty list shows no rows.
     */
    override fun getItemCount(): Int = organizations.size
}
