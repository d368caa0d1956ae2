/*
 * Renders a class member as a student row. bindStudent uses the primary member if there is one and
 * its fallback otherwise. It sets the profile colour and image and a name line, then shows either
 * the detail alone or the detail together with a code. Its choices depend on whether a primary
 * member exists and on the app-wide theme and dark-mode settings. bindItem puts a section-list
 * profile into a ClassMemberList.Item with every other argument null, then calls bindStudent.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class StudentItemView(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(this, LayoutRes.viewStudentItem)
    }

    fun bindStudent(item: ClassMemberList.Item) {
        // With neither member present, the method returns early and the row keeps whatever it
        // showed before.
        val member = item.member ?: item.fallbackMember ?: return

        // A null or blank colour leaves the card background untouched.
        if (!member.color.isNullOrBlank()) findViewById<CardView>(IdRes.cvProfile).setCardBackgroundColor(ColorUtil.parseColor(member.color!!))
        findViewById<ImageView>(IdRes.ivProfile).showClassMemberProfileCircle(member.imageUrl, member)
        val tvName = findViewById<USparkTextView>(IdRes.tvName)

        // Full name only when a primary member with a first name exists outside AU_SPARK
        val name = if (item.member != null && member.firstName.isNotBlank() && (AppConfig.instance.theme != FontTheme.AU_SPARK)) {
            // The nickname argument is an empty string whenever isDefaultValueContained is true.
            // This rule applies in all three branches.
            resources.getString(StringRes.fullNameWithNicknameFormat, member.firstName, member.lastName, if (!member.nickname.isDefaultValueContained()) member.nickname else "")
        } else if (item.member != null){
            resources.getString(StringRes.nameWithNicknameFormat, member.lastName, if (!member.nickname.isDefaultValueContained()) member.nickname else "")
        } else {
            // This branch is reached only when item.member is null. In dark mode the nickname is
            // shortened to getFirstConsonant() followed by a period.
            resources.getString(
                StringRes.nameWithNicknameFormat,
                member.lastName,
                if (!member.nickname.isDefaultValueContained()) if (!AppConfig.instance.isDarkModeEnabled()) member.nickname else "${member.nickname.getFirstConsonant()}." else ""
            )
        }
        tvName.text = name

        // The code line is shown only when dark mode is off, there is no primary member and the
        // code is non-empty. Only then is the detail wrapped in detailFormat.
        if (AppConfig.instance.isDarkModeEnabled() || item.member != null || member.code.isEmpty()) {
            findViewById<USparkTextView>(IdRes.tvDetail).text = member.detail
            findViewById<USparkTextView>(IdRes.tvCode).visibility = GONE
        } else {
            findViewById<USparkTextView>(IdRes.tvCode).text = member.code
            findViewById<USparkTextView>(IdRes.tvDetail).text = resources.getString(StringRes.detailFormat, member.detail)
            findViewById<USparkTextView>(IdRes.tvCode).visibility = VISIBLE
        }
    }

    /** Shows the member of a section list as a student row. */
    fun bindItem(item: MemberListItem.StudentItem) {
        bindStudent(ClassMemberList.Item(null, null, null, item.mem.profile, null))
    }

    /**
     * Replaces the background of the clStudent container. The caller decides when to call this.
     */
    fun setDarkModeBackground(darkModeBackground: Drawable) {
        findViewById<ConstraintLayout>(IdRes.clStudent).background = darkModeBackground
    }
}
