package unnamed

import android.widget.TextView

/** The "updated at" subtitle for a [Resource2], under the name the advising and RegQ views call it by. */
fun TextView.showViewState(resource: Resource2<*>?) = showViewStateOf(resource)
