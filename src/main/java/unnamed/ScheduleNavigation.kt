package unnamed

import android.content.Context
import edu.au.auspark.presentation.previous_schedule_detail.PreviousScheduleDetailActivity

/** Opens the class schedule of a past [semester], e.g. "1/2566". */
fun openSemesterSchedule(context: Context, semester: String) =
    launchActivity(context, PreviousScheduleDetailActivity::class.java, arrayOf<Pair<String, Any?>>("semester" to semester))
