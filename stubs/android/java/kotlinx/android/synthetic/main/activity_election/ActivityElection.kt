// Stands in for the retired Kotlin Android Extensions plugin: the views of activity_election, found by id.
package kotlinx.android.synthetic.main.activity_election

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import edu.au.auspark.R

/**
 * Each of these reads calls findViewById again, whereas the plugin caches an Activity's views
 * after the first lookup.
 */
val Activity.ivElection: ImageView get() = findViewById(R.id.ivElection)
val Activity.electionInfo: View get() = findViewById(R.id.electionInfo)
val Activity.tvVersion: TextView get() = findViewById(R.id.tvVersion)
val Activity.approval: View get() = findViewById(R.id.approval)
val Activity.notApproval: View get() = findViewById(R.id.notApproval)
val Activity.abstinence: View get() = findViewById(R.id.abstinence)
