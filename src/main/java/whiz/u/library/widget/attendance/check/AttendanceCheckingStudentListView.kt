/*
 * A ConstraintLayout that inflates the LayoutIds.I layout right after the superclass constructor,
 * and can only be built with a context and XML attributes.
 */
package whiz.u.library.widget.attendance.check

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.inflateLayout

class AttendanceCheckingStudentListView: ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    init {
        inflateLayout(LayoutIds.I)
        val list = mutableListOf<String>()
    }
}
