package whiz.u.library.widget.collaboration.class_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.ClassMember
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.inflateLayout

/**
 * Displays a small circular view group of class member avatars.
 * Only displays the first 5, followed by the remaining member count.
 */
class ClassMemberSmallViewGroup(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    /**
     * Runs before viewCache is initialised, so no cached lookups may happen here.
     */
    init{
        inflateLayout(LayoutRes.view_class_member_small_view_group)
    }

    private val viewCache = hashMapOf<Int, View>()

    private fun getCachedView(id: Int): View = viewCache.getOrPut(id) { findViewById(id) }

    private lateinit var students: List<ClassMember>
    private var totalMember: Int = 0

    /**
     * Bind member data to the view.
     *
     * @param students list of members to show
     * @param totalMember total number of members for calculating overflow
     */
    fun bindStudents(students: List<ClassMember>, totalMember: Int, backgroundColor: Int) {
        // The group itself is made visible on every bind.
        visibility = View.VISIBLE
        this.students = students
        this.totalMember = totalMember

        updateMemberViews()
    }

    /**
     * The index is passed so the child decides between avatar and overflow count.
     */
    fun bindMemberView(view: ClassSmallMemberView, student: ClassMember, position: Int) {
        view.bind(student, position, totalMember)
        view.visibility = View.VISIBLE
    }

    /**
     * Six slots exist. A students list longer than six throws IndexOutOfBoundsException. Index 5
     * is the slot that ClassSmallMemberView turns into the count.
     */
    private fun updateMemberViews() {
        val memberViews =
            listOf(
                getCachedView(IdRes.viewFirstMember) as ClassSmallMemberView,
                getCachedView(IdRes.viewSecondMember) as ClassSmallMemberView,
                getCachedView(IdRes.viewThirdMember) as ClassSmallMemberView,
                getCachedView(IdRes.viewFourthMember) as ClassSmallMemberView,
                getCachedView(IdRes.viewFifthMember) as ClassSmallMemberView,
                getCachedView(IdRes.viewSixthMember) as ClassSmallMemberView,
            )

        // Hide all views first
        for (memberView in memberViews) {
            // GONE, not INVISIBLE, so unused slots take no space and the row shrinks to the bound
            // members.
            memberView.visibility = View.GONE
        }

        // Bind members
        students.forEachIndexed { index, classMember ->
            bindMemberView(view = memberViews[index], student = classMember, position = index)
        }
    }
}
