/*
 * Hosts the academic record tabs and swaps a single fragment in flContainer between the semester
 * view and the grade list. Each fragment gets this activity as its callback, and results arrive in
 * onResultReceived, which sets the screen subtitle.
 */
package edu.au.auspark.presentation.grade_list

import android.os.Bundle
import edu.au.auspark.R
import java.util.Locale
import unnamed.AcademicRecordSemesterFragment
import unnamed.GradeListFragment
import unnamed.PinLockActivity
import unnamed.Resource2
import unnamed.ResourceIds
import whiz.u.library.widget.grade_list.GradeListActivityView

class GradeListActivity : PinLockActivity(), GradeListFragment.GradeCallback, AcademicRecordSemesterFragment.SemesterCallback {

    private val screenTitle by lazy { resources.getString(R.string.graderecordscreen_gradelist).uppercase(Locale.getDefault()) }

    private val tabTitles by lazy {
        resources.getStringArray(R.array.graderecordscreen_tab_titles)
    }

    override fun onResultReceived(data: Resource2<*>) {
        // Passes the received Resource2 to the view to set the subtitle.
        findViewById<GradeListActivityView>(ResourceIds.gradeListView).setScreenSubTitle(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grade_list)

        setupTabs()
    }

    private fun setupTabs() {
        // Without a curriculum the first tab is left out
        val tabs = if (profile?.hasCurriculum == true)
            tabTitles
        else
            tabTitles.drop(1).toTypedArray()

        val gradeListView = findViewById<GradeListActivityView>(ResourceIds.gradeListView)

        // Index 0 and the rbCenterCornerTab id show the semester fragment, and index 1 shows the
        // grade list. Any other value does nothing.
        gradeListView.setSegmentTabs(tabs, profile) { index ->
            when (index) {
                0 -> showTab(true)
                1 -> showTab(false)
                R.id.rbCenterCornerTab -> showTab(true)
            }
        }

        gradeListView.setProfileHeaderHidden(true)

        // The semester fragment is shown first, whichever tabs are present.
        showTab(true)
    }

    private fun showTab(isSemester: Boolean) {
        if (isSemester) {
            // replace keeps at most one fragment in the container. Nothing is added to the back
            // stack, so back leaves the activity instead of undoing a tab switch.
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, AcademicRecordSemesterFragment.Companion.newInstance().also {
                    it.setCallBack(this)
                })
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, GradeListFragment().also {
                    it.setCallBack(this)
                })
                .commit()
        }
    }


}
