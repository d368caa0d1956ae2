/*
 * Builds one course's grade row. setGrade writes the course labels and shows the current weight.
 * It then rebuilds the radio group with one square button per grade letter. gradeLetters and
 * gradeWeights are read as parallel arrays by index. Tapping a button changes the passed
 * GradeEstimation in place, sets estimatedGrade and the parsed gradeWeight, hands that object to
 * gradeCallback, then refreshes the weight label.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkRadioButton
import whiz.u.library.widget.general.USparkTextView
import java.util.Locale

@SuppressLint("ViewConstructor")
internal class GradeEntryView(c: Context) : LinearLayout(c) {
    init {
        inflateLayout(this, LayoutIds.view_grade_entry)
    }

    /**
     * Creates the typeface only on its first read, through gradeLetterTypeface. Every button built
     * by this view shares it.
     */
    private val gradeTypefaceLazy = lazy {
        Typeface.create("samsungsharpsans_bold", Typeface.NORMAL)
    }

    fun setGrade(
        grade: GradeEstimation,
        defaultSelectedGrade: String,
        gradeLetters: Array<String>,
        gradeWeights: Array<String>,
        gradeCallback: (GradeEstimation) -> Unit
    ) {
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text = grade.courseCode
        findViewById<USparkTextView>(ViewIds2.tvCourseTitle).text = grade.courseName.uppercase(Locale.getDefault())
        findViewById<USparkTextView>(ViewIds2.tvCourseCredit).text =
            context.getString(
                StringIds.course_credit,
                grade.credit
            )

        // Gives -1 when the current estimate is not among the letters.
        val oldGradeWeightIndex = gradeLetters.indexOf(grade.estimatedGrade)

        // At -1, getOrNull returns null, so the first weight is shown. That read needs
        // gradeWeights to be non-empty.
        val gradeWeightText = gradeWeights.getOrNull(oldGradeWeightIndex) ?: gradeWeights[0]
        // This value is passed to showGradeWeight as its grade argument, which decides whether the
        // weight label is visible.
        val gradeWeightDefault = gradeLetters.getOrNull(oldGradeWeightIndex) ?: "0.00"

        showGradeWeight(gradeWeightText, gradeWeightDefault)

        // Clearing first stops repeated setGrade calls from piling up buttons.
        findViewById<RadioGroup>(ViewIds2.rgGrade).removeAllViews()

        gradeLetters.forEachIndexed { index, letter ->
            val button = USparkRadioButton(context).apply {
                enableSquare()

                // Using the index as the view id lets RadioGroup.check(index) below select a
                // button by its position.
                id = index
                setText(letter)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(DimenIds.grade_button_text_size)
                )
                setPadding(2.dpToPx(context), 2.dpToPx(context), 2.dpToPx(context), 2.dpToPx(context))
                // Width 0 with weight 1 makes the buttons share the row equally.
                layoutParams = RadioGroup.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    leftMargin = 2.dpToPx(context)
                    rightMargin = 2.dpToPx(context)
                }
                setTextColor(ContextCompat.getColor(context, ColorRes.grade_button_text))
                setBackgroundResource(DrawableIds.bg_grade_button)
                // Removing the radio drawable leaves only the background to show the checked
                // state.
                buttonDrawable = null
                gravity = Gravity.CENTER
                typeface = gradeLetterTypeface

                setOnClickListener {
                    val estimatedGradeWeight = gradeWeights.getOrNull(index) ?: "0.00"
                    grade.estimatedGrade = gradeLetters.getOrNull(index) ?: defaultSelectedGrade
                    grade.gradeWeight = estimatedGradeWeight.toDouble()

                    // The callback receives the same object that setGrade was given, already
                    // changed.
                    gradeCallback(grade)
                    showGradeWeight(
                        estimatedGradeWeight,
                        letter
                    )
                }
            }
            findViewById<RadioGroup>(ViewIds2.rgGrade).addView(button)
        }

        // check() selects a button without running its click listener, so this selection leaves
        // the grade object unchanged.
        val selectedGradeIndex = gradeLetters.indexOfFirst { it == grade.estimatedGrade }
        // With no matching letter, the first button is checked.
        if (selectedGradeIndex < 0) {
            findViewById<RadioGroup>(ViewIds2.rgGrade).check(0)
        } else {
            findViewById<RadioGroup>(ViewIds2.rgGrade).check(selectedGradeIndex)
        }
    }

    /**
     * A grade of "—" hides the weight. INVISIBLE keeps its space in the layout.
     */
    fun showGradeWeight(weightText: String, grade: String) {
        if (grade != "—") {
            findViewById<USparkTextView>(ViewIds2.tvCourseGradeWeight).visibility = VISIBLE
        } else {
            findViewById<USparkTextView>(ViewIds2.tvCourseGradeWeight).visibility = INVISIBLE
        }
        findViewById<USparkTextView>(ViewIds2.tvCourseGradeWeight).text = weightText
    }

    /**
     * Reads go through gradeTypefaceLazy, so Typeface.create runs once per view.
     */
    private val gradeLetterTypeface: Typeface by gradeTypefaceLazy
}
