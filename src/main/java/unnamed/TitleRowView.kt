/*
 * A row widget that inflates the title-row layout when it is constructed and shows a single string
 * set through setTitle.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.widget.general.USparkTextView

/**
 * Widget showing a single title.
 */
@SuppressLint("ViewConstructor")
class TitleRowView(context: Context) :
    ConstraintLayout(context) {

    init {
        attachLayout(
            view = this,
            layoutResId = R.layout.view_title_row
        )
    }

    /**
     * The view is looked up on each call, and each call overwrites the text.
     */
    fun setTitle(title: String) {
        val titleTextView: USparkTextView =
            findViewById<USparkTextView>(R.id.tvTitle)
        titleTextView.text = title
    }
}
