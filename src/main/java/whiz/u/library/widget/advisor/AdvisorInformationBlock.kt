/*
 * Fills an advisor summary block with a name line, office room text and a round profile image.
 * setAdvisorInformation stores the advisor and binds all views at once, so calling it again simply
 * redraws them from the new advisor.
 */
package whiz.u.library.widget.advisor

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.advisor_information_block.view.*
import unnamed.Advisor
import unnamed.buildUpperName
import unnamed.inflateLayout
import unnamed.isBlankOrDefault
import unnamed.showProfileCircle
import whiz.u.library.R

class AdvisorInformationBlock(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * This field is set only through setAdvisorInformation, which binds right after, so bindViews
     * never sees it unset.
     */
    private lateinit var advisorInformation: Advisor

    init {
        inflateLayout(this, R.layout.advisor_information_block)
    }

    fun setAdvisorInformation(advisorInformation: Advisor) {
        this.advisorInformation = advisorInformation
        bindViews()
    }

    private fun bindViews() {
        // First and last name are joined with one space and passed with positionName to
        // buildUpperName to form the displayed line.
        tvAdvisorFullName.text = buildUpperName(
            advisorInformation.positionName,
            "${advisorInformation.firstName} ${advisorInformation.lastName}")
        // When isBlankOrDefault returns true, the room shows the generic not_specified text;
        // otherwise the room is inserted into the office_room_format string.
        tvOfficeRoom.text = if (isBlankOrDefault(advisorInformation.officeRoom)) {
            resources.getString(R.string.not_specified)
        }
        else {
            resources.getString(R.string.office_room_format, advisorInformation.officeRoom)
        }
        // Gender is passed along with the image URL to showProfileCircle.
        ivAdvisor.showProfileCircle(
            advisorInformation.profileImageUrl,
            advisorInformation.gender
        )
    }
}
