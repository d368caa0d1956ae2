/*
 * Custom ConstraintLayout that shows a vertical list of Organization rows with divider lines
 * between them. The caller passes a list and a click handler to setOrganizations, which sets up
 * the RecyclerView in the inflated layout again on every call.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.Organization
import unnamed.OrganizationAdapter
import unnamed.inflateLayout
import whiz.u.library.R

class EventOrganizationItemBlockView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(R.layout.view_organization_list)
    }
    
    fun setOrganizations(organizations: List<Organization>, onOrganizationClicked: (Organization) -> Unit) {
        findViewById<RecyclerView>(R.id.organization_list_recyclerview).apply {
            layoutManager = LinearLayoutManager(context)
            // This guard stops repeated setOrganizations calls from stacking dividers. Only the
            // first call adds the decoration, so later calls still draw a single line between
            // rows.
            if(itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                        .apply { setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_offset_equal_divider)!!) })
            }
            // A new adapter is built on every call, so the whole list is replaced instead of
            // updated in place.
            adapter = OrganizationAdapter(context, organizations, onOrganizationClicked)
        }
    }
}
