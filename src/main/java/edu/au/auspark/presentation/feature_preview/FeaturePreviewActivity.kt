/*
 * Shows a feature preview greeting the student by first name and records per student that it has
 * been dismissed. Both values come from intent extras. When the view's callback fires, a flag
 * keyed by the student id is written false to private shared preferences and the activity
 * finishes, which is the only exit the shown code gives.
 */
package edu.au.auspark.presentation.feature_preview

import android.content.Context
import android.os.Bundle
import edu.au.auspark.R
import unnamed.AppConfig
import unnamed.BaseActivity
import whiz.u.library.widget.feature_preview.FeaturePreviewActivityView

class FeaturePreviewActivity : BaseActivity() {

    // region Private fields

    private val firstNameLazy = lazy { intent.getStringExtra(EXTRA_FIRST_NAME).orEmpty() }
    /**
     * A missing id gives an empty string, so the flag key becomes the base key alone.
     */
    private val studentIdLazy = lazy { intent.getStringExtra(EXTRA_STUDENT_ID).orEmpty() }

    // endregion

    // region Intent arguments

    private val firstName by firstNameLazy

    private val studentId by studentIdLazy

    // endregion

    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feature_preview)

        setupView()
    }

    // endregion

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    // region Private methods

    private fun setupView() {
        findViewById<FeaturePreviewActivityView>(R.id.activity_feature_preview_view).bindFeaturePreview(firstName) {
            with(getSharedPreferences(AppConfig.featurePreviewKey, Context.MODE_PRIVATE).edit()) {
                // The key is the base key followed by the id; for student "6012345" it ends in
                // "6012345".
                putBoolean(AppConfig.changePasswordAndPinCodeFeaturePreviewKey + studentId, false)
                // apply queues the write without waiting for disk, so finish is not delayed.
                apply()
            }
            finish()
        }
    }

    // endregion

    companion object {

        // region Name of shared values

        private const val EXTRA_FIRST_NAME = "firstName"
        /**
         * The extra names that a caller must use when starting this activity.
         */
        private const val EXTRA_STUDENT_ID = "studentId"

        // endregion

    }

}
