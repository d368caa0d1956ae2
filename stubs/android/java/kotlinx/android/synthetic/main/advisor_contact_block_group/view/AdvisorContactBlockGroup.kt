// Stands in for the retired Kotlin Android Extensions plugin: the views of advisor_contact_block_group, found by id.
package kotlinx.android.synthetic.main.advisor_contact_block_group.view

import android.view.View
import android.widget.LinearLayout
import edu.au.auspark.R

val View.llContacts: LinearLayout get() = findViewById(R.id.llContacts)
