/*
 * Shows an election screen where the user approves, rejects or abstains, confirms the choice in a
 * dialog, and submits the vote together with the device id. onCreate lays out the window so
 * content draws under a transparent status bar, wires the buttons and registers the view-model
 * observers, then starts loading the election. The election observer fills the image and info
 * links. A non-null vote result opens the home screen using settings parsed from the launch
 * intent. Both loading flags drive the one shared loadingDialog.
 */
package edu.au.auspark.presentation.election

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_election.*
import unnamed.ApprovalCode
import unnamed.DateTypeAdapter
import unnamed.ElectionViewModel
import com.google.gson.GsonBuilder
import unnamed.PinLockActivity
import unnamed.UserSettingResponse
import unnamed.ValueObserver
import unnamed.createAlert
import unnamed.createLaunchIntent
import unnamed.getDeviceId
import unnamed.getStudent
import unnamed.getViewModel
import unnamed.loadElectionImage
import unnamed.openImageViewer
import unnamed.showErrorDialog
import unnamed.showInfoDialog

class ElectionActivity : PinLockActivity() {

    /**
     * Created on first access without synchronisation, so it must first be read from a single
     * thread; onCreate is where that happens.
     */
    private val viewModel: ElectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ElectionViewModel::class, null, null)
    }

    /**
     * Parsed at most once from the "userSettingResponse" extra. It is null when the extra is
     * absent or Gson throws, in which case the stack trace is printed.
     */
    private val userSettings by lazy {
        intent.getStringExtra("userSettingResponse")?.let {
            try {
                val gson = GsonBuilder().apply {
                    registerTypeAdapterFactory(DateTypeAdapter())
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                }.create()
                gson.fromJson<UserSettingResponse>(it, UserSettingResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun observeVoteResult() {
        // Null values are skipped. Each non-null election reloads the image and replaces both
        // click listeners.
        viewModel.election.observe(this, ValueObserver {
            it?.run {
                ivElection.loadElectionImage(imageUrl)
                ivElection.setOnClickListener {
                    openImageViewer(ivElection, imageUrl)
                }
                electionInfo.setOnClickListener {
                    showInfoDialog(infoUrl)
                }
            }
        })

        // Any non-null result counts as a completed vote and leaves this screen.
        viewModel.voteCodeResult.observe(this, ValueObserver {
            it?.run {
                navigateToHome()
            }
        })
    }

    private fun observeErrors() {
        viewModel.electionError.observe(this, ValueObserver {
            it?.run {
                showErrorDialog(this@ElectionActivity, it)
            }
        })
        viewModel.voteError.observe(this, ValueObserver {
            it?.run {
                showErrorDialog(this@ElectionActivity, it)
            }
        })

    }

    private fun observeLoading() {
        // Both flags show and dismiss the same dialog, so whichever flag changed last decides
        // whether it is visible.
        viewModel.electionState.electionLoading.observe(this, ValueObserver {
            when (it) {
                true -> loadingDialog.show()
                else -> loadingDialog.dismiss()
            }
        })
        viewModel.electionState.voteLoading.observe(this, ValueObserver {
            when (it) {
                true -> loadingDialog.show()
                else -> loadingDialog.dismiss()
            }
        })
    }

    /**
     * Setting ORs the bits in and clearing ANDs with their inverse. For example, flags 0b0110 with
     * bits 0b0100 cleared gives 0b0010. Writing attributes back applies the change.
     */
    private fun Activity.setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_election)
        // API 19–20 gets a translucent status bar. From 21 that flag is cleared again and the bar
        // is coloured transparent instead, while the layout flags let content extend beneath it.
        if (Build.VERSION.SDK_INT in 19..20) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        if (Build.VERSION.SDK_INT >= 19) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        if (Build.VERSION.SDK_INT >= 21) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        setupViews()
        observeLoading()
        observeVoteResult()
        observeErrors()
        // Called after the observers are registered so the loading state and results reach them.
        viewModel.loadElection(true)
    }

    private fun showConfirmDialog(voteTitle: String, voteCode: String) {
        // The id is read before the dialog opens; if it is null, pressing the positive button
        // throws at the non-null assertion.
        val androidId = getDeviceId(this)
        createAlert {
            setTitle(resources.getString(R.string.election_alert_title))
            positiveButton(voteTitle) {
                viewModel.submitVote(voteCode, androidId!!)
            }
            negativeButton(android.R.string.cancel) { }
        }.show()
    }

    private fun setupViews() {
        // init views
        val appName = resources.getString(R.string.app_name_prd)
        // Formats the version label from the app name and a fixed version string.
        tvVersion.text = resources.getString(R.string.election_version, appName, "6.0.18")
        approval.setOnClickListener {
            val mair_cause = resources.getString(R.string.election_approve)

            // The button's label becomes the dialog's positive-button text, and the matching code
            // is what gets submitted.
            showConfirmDialog(mair_cause, ApprovalCode.APPROVE.code)
        }
        notApproval.setOnClickListener {
            val mair_cause = resources.getString(R.string.election_not_approve)

            showConfirmDialog(mair_cause, ApprovalCode.NOT_APPROVE.code)
        }
        abstinence.setOnClickListener {
            val mair_cause = resources.getString(R.string.election_abstinence_with_description)

            showConfirmDialog(mair_cause, ApprovalCode.ABSTINENCE.code)
        }
    }

    private fun navigateToHome() {
        // Returns silently when either the settings or the student is missing. finishAffinity
        // closes this activity and the ones below it in the task.
        val settings = userSettings ?: return
        val currentStudent = getStudent() ?: return
        startActivity(createLaunchIntent(settings, currentStudent, ""))
        finishAffinity()
    }
}
