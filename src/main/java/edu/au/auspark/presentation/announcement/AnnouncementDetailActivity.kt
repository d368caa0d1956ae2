/*
 * Shows one announcement, whose id comes from the launching intent, through AnnouncementViewModel
 * with the network preferred. onCreate wires the back button and observers for loading, the
 * announcement and errors, then asks the view model to load.
 */
package edu.au.auspark.presentation.announcement

import android.os.Bundle
import edu.au.auspark.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnnouncementViewModel
import unnamed.PinLockActivity
import unnamed.showErrorDialog
import whiz.u.library.widget.announcement.AnnouncementDetailActivityView

class AnnouncementDetailActivity : PinLockActivity() {

    private val viewModel: AnnouncementViewModel by viewModel()

    /**
     * Read once, on first use; a launch without an "id" extra gives 0, which is passed to
     * loadAnnouncement unchanged.
     */
    private val announcementId by lazy {
        intent.getLongExtra("id", 0L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_announcement_detail)

        setupCloseListener()
        observeLoading()
        observeAnnouncement()
        observeErrors()

        viewModel.loadAnnouncement(announcementId, isNetworkPreferred = true)
    }

    private fun setupCloseListener() {
        findViewById<AnnouncementDetailActivityView>(R.id.view).setOnBackClickListener {
            finish()
        }
    }

    private fun observeAnnouncement() {
        // Null values are skipped, so the view keeps whatever announcement it last bound.
        viewModel.announcement.observe(this, {
            it?.let { announcement ->
                findViewById<AnnouncementDetailActivityView>(R.id.view).bindAnnouncement(announcement)
            }
        })
    }

    private fun observeErrors() {
        // Each non-null error opens its own error dialog; null values are ignored.
        viewModel.error.observe(this, {
            it?.let {
                showErrorDialog(this, it)
            }
        })
    }

    private fun observeLoading() {
        // Any value other than true, including null, dismisses the loading dialog.
        viewModel.state.announcementLoading.observe(this, { isLoading ->
            if (isLoading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }
}
