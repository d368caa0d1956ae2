/*
 * A class-group card whose layout is inflated once in init and filled by bindClassGroup. The
 * group's parsed colour paints the card and is also passed to the member avatars. bindClassGroup
 * may run again on the same view, for example when a list reuses it, and each call sets the click
 * listener afresh.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import whiz.u.library.widget.collaboration.class_list.ClassMemberSmallViewGroup

/**
 * The card of a class group of the v3 collaboration: the group's colour and icon, course code and
 * name, section, the count of new posts and the first members.
 */
class NewClassGroupItemView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(R.layout.view_new_class_group_item)
    }

    fun bindClassGroup(classGroup: ClassGroup, onClassGroupClicked: (ClassGroup) -> Unit) {
        val color = classGroup.colorCode.parseColor()
        findViewById<CardView>(R.id.cvNewClassGroup).setCardBackgroundColor(color)

        val icon = findViewById<ImageView>(R.id.ivNewClassGroupIcon)
        val iconText = findViewById<TextView>(R.id.tvNewClassGroupIcon)
        // A blank icon URL falls back to the course code's prefix drawn as text. Exactly one of
        // the two views is left visible.
        if (classGroup.iconUrl.isBlank()) {
            icon.visibility = View.GONE
            iconText.visibility = View.VISIBLE
            iconText.text = classGroup.courseCode.getCourseCodeTextPrefix()
        } else {
            iconText.visibility = View.GONE
            icon.visibility = View.VISIBLE
            icon.showImageUrl(classGroup.iconUrl)
        }

        findViewById<TextView>(R.id.tvNewClassGroupCourseCode).text = classGroup.courseCode
        findViewById<TextView>(R.id.tvNewClassGroupCourseName).text = classGroup.courseName
        // The section number is preferred; when it is blank, the section field is used instead,
        // both through sectionFormat.
        findViewById<TextView>(R.id.tvNewClassGroupSection).text =
            resources.getString(R.string.sectionFormat, classGroup.sectionNumber.ifBlank { classGroup.section })

        findViewById<TextView>(R.id.tvNewClassGroupNewPostCount).apply {
            // INVISIBLE rather than GONE keeps the badge's space, so the card's layout stays the
            // same whether the count is zero or not.
            visibility = if (classGroup.newPostCount == 0) View.INVISIBLE else View.VISIBLE
            text = classGroup.newPostCount.toString()
        }

        val memberGroup = findViewById<ClassMemberSmallViewGroup>(R.id.vNewClassGroupMembers)
        if (classGroup.members.isEmpty()) {
            memberGroup.visibility = View.GONE
        } else {
            // At most six avatars are drawn, but the total passed on is every listed member plus
            // extraMemberCount. For example, 8 listed members and 4 extra draw six avatars with a
            // total of 12.
            memberGroup.bindStudents(
                classGroup.members.take(6),
                classGroup.members.size + classGroup.extraMemberCount,
                color
            )
        }

        // Setting a new listener replaces the old one, so a rebound card reports its current
        // group.
        setOnClickListener { onClassGroupClicked(classGroup) }
    }
}
