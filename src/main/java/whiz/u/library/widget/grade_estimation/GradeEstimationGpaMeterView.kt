/*
 * Shows a GPA as arc progress on a 0 to 100 scale against a maximum of 4. bindMeter sets the
 * colors, the progress and a margin based on screen size, and setGpa later moves only the
 * progress.
 */
package whiz.u.library.widget.grade_estimation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import com.github.lzyzsd.circleprogress.ArcProgress

import unnamed.ColorRes
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout

class GradeEstimationGpaMeterView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val maxGpa = 4

    init {
        inflateLayout(this, LayoutIds.viewGradeEstimationGpaMeter)
    }

    /**
     * Truncates toward zero, e.g. 3.3 gives 82.5 and then 82; a GPA above 4 gives more than 100.
     */
    fun gpaToProgress(gpa: Double): Int = (gpa / maxGpa * 100).toInt()

    fun bindMeter(activityReference: Activity, gpa: Double, progressColor: Int) {

        applyMeterMargins(activityReference)

        findViewById<ArcProgress>(ViewIds2.gpaMeter).apply {
            finishedStrokeColor =
                ContextCompat.getColor(context, progressColor)

            unfinishedStrokeColor =
                ContextCompat.getColor(context, ColorRes.gpaMeterTrack)

            progress = gpaToProgress(
                gpa
            )
        }
    }

    // Pulls the meter down by a share of the screen height
    fun applyMeterMargins(activityRef: Activity) {

        val displayMetrics = DisplayMetrics()

        activityRef.windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )

        // E.g. a display 2000 pixels tall gives 156, which is applied as a bottom margin of -156.
        val bottomMargin =
            (displayMetrics.heightPixels * 0.078).toInt()

        // The cast requires the meter's parent to be a RelativeLayout; reassigning layoutParams
        // below makes the change take effect.
        val layoutParams = findViewById<ArcProgress>(ViewIds2.gpaMeter).layoutParams as RelativeLayout.LayoutParams

        layoutParams.setMargins(0, 0, 0, -bottomMargin)

        findViewById<ArcProgress>(ViewIds2.gpaMeter).layoutParams = layoutParams
    }

    fun setGpa(gpa: Double) {

        findViewById<ArcProgress>(ViewIds2.gpaMeter).progress = gpaToProgress(
            gpa
        )
    }
}
