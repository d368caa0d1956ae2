// Stands in for the retired Kotlin Android Extensions plugin: the views of dialog_event_staff_invitation_confirmation, found by id.
package kotlinx.android.synthetic.main.dialog_event_staff_invitation_confirmation

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import edu.au.auspark.R

/**
 * Each read calls requireView, which throws before the fragment's view exists, where the plugin
 * gave null.
 */
val Fragment.challengeHolder: CardView get() = requireView().findViewById(R.id.challengeHolder)
val Fragment.challengeLater: TextView get() = requireView().findViewById(R.id.challengeLater)
val Fragment.ivProfile: ImageView get() = requireView().findViewById(R.id.ivProfile)
val Fragment.tvAttendeeCode: TextView get() = requireView().findViewById(R.id.tvAttendeeCode)
val Fragment.tvAttendeeName: TextView get() = requireView().findViewById(R.id.tvAttendeeName)
