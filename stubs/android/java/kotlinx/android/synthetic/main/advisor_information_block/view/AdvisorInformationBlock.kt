// Stands in for the retired Kotlin Android Extensions plugin: the views of advisor_information_block, found by id.
package kotlinx.android.synthetic.main.advisor_information_block.view

import android.view.View
import android.widget.ImageView
import edu.au.auspark.R
import android.widget.TextView

val View.tvAdvisorFullName: TextView get() = findViewById(R.id.tvAdvisorFullName)
val View.tvOfficeRoom: TextView get() = findViewById(R.id.tvOfficeRoom)
val View.ivAdvisor: ImageView get() = findViewById(R.id.ivAdvisor)
