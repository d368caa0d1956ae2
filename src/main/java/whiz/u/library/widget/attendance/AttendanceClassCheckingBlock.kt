/*
 * A custom ConstraintLayout that inflates its own layout when it is constructed. Once setup is
 * called, it shows two icons and passes taps on its two clickable areas to the caller's callbacks.
 * Only the scan area takes the given color, as its card background.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.l_attendance_class_checking_block.view.*

import unnamed.R
import unnamed.attachLayout
import unnamed.showImageResource

class AttendanceClassCheckingBlock(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        attachLayout(this, R.layout.l_attendance_class_checking_block)
    }

    /**
     * Each call sets new click listeners, so calling setup again replaces the earlier callbacks
     * rather than adding to them.
     */
    fun setup(color: Int, onShowVirtualIdClicked: () -> Unit, onScanToCheckAttendanceClicked: () -> Unit) {
        ivScanToCheck.showImageResource(R.drawable.p_attendance_1)
        ivVirtualIdIcon.showImageResource(R.drawable.qr_code_scanner)

        tv_fragment_attendanceclass_scantoattend.run {
            setCardBackgroundColor(color)
            setOnClickListener {
                onScanToCheckAttendanceClicked()
            }
        }

        tv_fragment_attendance_class_showvirtualididentity.setOnClickListener {
            onShowVirtualIdClicked()
        }

    }

}
