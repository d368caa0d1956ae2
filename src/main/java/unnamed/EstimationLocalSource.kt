package unnamed

import android.content.Context

/** The announcements' local store; announcements are always read from the backend. */
class EstimationLocalSource(val context: Context)
