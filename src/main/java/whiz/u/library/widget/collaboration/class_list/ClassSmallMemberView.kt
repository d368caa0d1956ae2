package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import unnamed.ClassMember
import unnamed.ColorRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.StringRes
import unnamed.inflateLayout
import unnamed.parseColor
import unnamed.showSmallClassMemberProfileCircle

/**
 * CustomView for displaying a class member (profile circle + optional overflow indicator)
 *
 * Behavior:
 * - Shows the profile image if position < [maxVisibleCount].
 * - After showing [maxVisibleCount] users, shows remaining count as text.
 * - Uses the member's own color for the profile background.
 *
 * @param context The context in which the view is running, through which it can
 *        access current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class ClassSmallMemberView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflates before any lookup; viewCache is initialised afterwards, so nothing here may call
     * getCachedView.
     */
    init {
        inflateLayout(LayoutRes.view_class_small_member)
    }

    private val viewCache = hashMapOf<Int, View>()

    private fun getCachedView(id: Int): View = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * Positions 0–4 show avatars; position 5 and beyond show the remaining count.
     */
    private val maxVisibleCount = 5 // Maximum number of profiles to display
    private lateinit var student: ClassMember
    private var totalMember: Int = 0
    private var position = 0


    /**
     * Bind new member data to this view.
     *
     * @param student The member data to display.
     * @param totalMember The total number of members (used to calculate overflow count).
     */
    fun bind(student: ClassMember, position: Int, totalMember: Int) {
        this.student = student
        this.totalMember = totalMember
        this.position = position

        updateView()
    }

    /**
     * Updates the visual state of the view:
     * - If position is at or beyond [maxVisibleCount], shows remaining count as text.
     * - Otherwise shows the member's image on the member's color.
     */
    fun updateView() {
        // updateView is public, but student is lateinit: calling it before bind throws
        // UninitializedPropertyAccessException.
        val imageUrl = student.avatarUrl

        val imageView = getCachedView(IdRes.ivMember) as ImageView

        val resources = imageView.resources

        if (position < maxVisibleCount) {
            // Show image for each member until max count is reached

            // Load member profile pic
            imageView.showSmallClassMemberProfileCircle(imageUrl, student)

            // Parse member background color
            val color =
                student.color?.let { it.parseColor() } ?: Color.BLACK
            // A null member color falls back to black.
            setMemberBackgroundColor(color)
        } else {
            // Independent of position, so every slot at or past the limit shows the same text.
            // Example: totalMember 12 gives 7; the member at position 5 is counted among them.
            val remainingStudentAmount = totalMember - maxVisibleCount

            // Display remaining count as text
            val remainingStudentAmountString = resources.getString(
                StringRes.remaining_student_amount,
                remainingStudentAmount
            )
            // The overflow circle receives the formatted count, not the member's avatar.
            imageView.showSmallClassMemberProfileCircle(
                remainingStudentAmountString,
                nameColor = Color.DKGRAY
            )

            // Use a fixed color for the overflow background
            val backgroundColor = ContextCompat.getColor(imageView.context, ColorRes.remaining_member_background)
            setMemberBackgroundColor(backgroundColor)
        }
    }

    /**
     * This function sets new background color of the face card view
     */
    fun setMemberBackgroundColor(color: Int) {
        // Face card is the inner circle; the border card is coloured separately by
        // setMemberBorderColor.
        val faceView = getCachedView(IdRes.cvFace) as CardView
        faceView.setCardBackgroundColor(color)
    }

    fun setMemberBorderColor(color: Int) {
        getCachedView(IdRes.cvBorder).let {
            it as CardView
            it.setCardBackgroundColor(color)
        }
    }

}
