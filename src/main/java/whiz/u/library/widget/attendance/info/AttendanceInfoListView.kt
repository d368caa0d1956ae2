/*
 * A ConstraintLayout that inflates the LayoutIds.N layout as it is constructed, and can only be
 * built with a context and XML attributes.
 */
package whiz.u.library.widget.attendance.info

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutIds
import unnamed.inflateLayout

class AttendanceInfoListView: ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    init {
        inflateLayout(LayoutIds.N)
        val list = mutableListOf<String>()
    }
}
