/*
 * Shows one event staff member: a name built from first and last name and shown in upper case, a
 * count label and a profile image. A click hands the bound staff object to the caller's callback.
 */
package unnamed

import unnamed.merge as mergeNames

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import whiz.u.library.widget.general.USparkTextView

class StaffView(context: Context) : ConstraintLayout(context) {


    init {
        inflateInto(LayoutIds.staffView)
    }


    fun bindStaff(eventStaff: EventStaff, onStaffClicked: (EventStaff)-> Unit) {
        // firstName and lastName are asserted non-null with !!, so a null throws. The result is
        // upper-cased with the default locale.
        findViewById<USparkTextView>(ViewIds2.tvStaffFullName).text = mergeNames(eventStaff.firstName!!, eventStaff.lastName!!, eventStaff.firstName).uppercase(Locale.getDefault())
        findViewById<USparkTextView>(ViewIds2.tvStaffCount).text = resources.getString(StringIds.staffCount, eventStaff.total)
        // A null or blank image URL falls back to the placeholder drawable.
        if(eventStaff.imageUrl.isNullOrBlank()){
            findViewById<ImageView>(ViewIds2.ivProfile).showImageResource(DrawableIds.icProfilePlaceholder)
        }else{
            findViewById<ImageView>(ViewIds2.ivProfile).showImageUrl(eventStaff.imageUrl)
        }
        setOnClickListener {
            onStaffClicked.invoke(eventStaff)
        }
    }
}
