/*
 * Shows a queue's service and date, and turns a radio-group rating and a comment into a submit
 * callback. bindEvaluation fills in the texts and installs the click handler. The handler reads
 * the checked button and the comment only when submit is pressed. Views come through
 * findCachedView, which looks up each id once.
 */
package whiz.u.library.widget.regq.evaluation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import whiz.u.library.widget.general.USparkEditText
import whiz.u.library.widget.general.USparkTextView
import java.util.HashMap

class RegQEvaluationDialogView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    
    init {
        inflateLayout(this, LayoutIds.regq_evaluation_dialog_view)
    }

    fun bindEvaluation(queueNumber: Long, queueDate: String?, serviceEnroll: String, onSubmitClicked: (Long, Int, String) -> Unit) {

        // View
        val enrollServiceView = findCachedView(ViewIds2.tvServiceEnroll) as USparkTextView
        enrollServiceView.text = serviceEnroll

        val queueDateView = findCachedView(ViewIds2.tvDate) as USparkTextView
        queueDateView.text = queueDate

        val submitButton = findCachedView(ViewIds2.tvSubmit) as USparkTextView
        submitButton.setOnClickListener {

            // Rating button 1 maps to 1 and button 2 maps to 2; any other checked id, including no
            // button checked, maps to 3.
            val evaluation = when ((findCachedView(ViewIds2.rgRating) as RadioGroup).checkedRadioButtonId) {
                ViewIds2.rbRating1 -> 1
                ViewIds2.rbRating2 -> 2
                else -> 3
            }

            (findCachedView(ViewIds2.rgRating) as RadioGroup).clearCheck()

            onSubmitClicked(queueNumber, evaluation, (findCachedView(ViewIds2.etComment) as USparkEditText).text.toString())
        }
    }

    //region Helper methods
    var viewCache: HashMap<Int, View>? = null
    fun findCachedView(id: Int): View {
        if (viewCache == null) viewCache = HashMap()

        return viewCache!!.getOrPut(id) { findViewById(id) }
    }
    //endregion
}
