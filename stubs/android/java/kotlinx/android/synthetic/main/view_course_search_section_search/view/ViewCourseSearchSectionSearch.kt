// Stands in for the retired Kotlin Android Extensions plugin: the views of view_course_search_section_search, found by id.
package kotlinx.android.synthetic.main.view_course_search_section_search.view

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import edu.au.auspark.R

/**
 * Finds each view of this section search layout by id inside the receiver view, again on every
 * read.
 */
val View.cbSelectAll: CheckBox get() = findViewById(R.id.cbSelectAll)
val View.llSelectAll: View get() = findViewById(R.id.llSelectAll)
val View.rbAll: RadioButton get() = findViewById(R.id.rbAll)
val View.rbAvailable: RadioButton get() = findViewById(R.id.rbAvailable)
val View.rgSection: RadioGroup get() = findViewById(R.id.rgSection)
val View.rvSection: RecyclerView get() = findViewById(R.id.rvSection)
val View.srlSection: SwipeRefreshLayout get() = findViewById(R.id.srlSection)
val View.tvCredit: TextView get() = findViewById(R.id.tvCredit)
val View.tvPrerequisite: TextView get() = findViewById(R.id.tvPrerequisite)
val View.tvSubTitle: TextView get() = findViewById(R.id.tvSubTitle)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
