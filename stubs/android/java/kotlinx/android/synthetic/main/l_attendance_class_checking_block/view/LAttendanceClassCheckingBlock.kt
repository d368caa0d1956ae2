// Stands in for the retired Kotlin Android Extensions plugin: the views of l_attendance_class_checking_block, found by id.
package kotlinx.android.synthetic.main.l_attendance_class_checking_block.view

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import edu.au.auspark.R

/**
 * Finds each view of this layout by id inside the receiver, on every read.
 */
val View.ivScanToCheck: ImageView get() = findViewById(R.id.ivScanToCheck)
val View.ivVirtualIdIcon: ImageView get() = findViewById(R.id.ivVirtualIdIcon)
val View.tv_fragment_attendanceclass_scantoattend: CardView get() = findViewById(R.id.tv_fragment_attendanceclass_scantoattend)
val View.tv_fragment_attendance_class_showvirtualididentity: CardView get() = findViewById(R.id.tv_fragment_attendance_class_showvirtualididentity)
