/*
 * Shows the student home menu, which is a student card plus a list of menu entries. It turns taps
 * on those entries, a start-up deep link or a setting flag into screen launches, custom tabs,
 * dialogs or a logout. onViewCreated first restores whether start-up navigation already ran.
 * navigateToDestination then does any one-time jump and binds the click callbacks, the observers
 * connect StudentHomeViewModel LiveData to the view, and loadMenu starts the first fetch. Each
 * menu emission is copied into state, which the click handlers read for semester ids, terms and
 * years. Every avatar change is written to the stored session and to MainActivity's menu avatar.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import edu.au.auspark.R
import edu.au.auspark.USparkApp
import edu.au.auspark.presentation.academic_calendar.AcademicCalendarActivity
import edu.au.auspark.presentation.advising.AdvisingActivity
import edu.au.auspark.presentation.app_setting.AppSettingActivity
import edu.au.auspark.presentation.change_password.ChangePasswordActivity
import edu.au.auspark.presentation.class_schedule.ClassScheduleActivity
import edu.au.auspark.presentation.previous_schedule.PreviousScheduleActivity
import edu.au.auspark.presentation.class_search.course.ClassSearchCourseActivity
import edu.au.auspark.presentation.event.list.EventListActivity
import edu.au.auspark.presentation.event.organizer.EventOrganizerOrganizationListActivity
import edu.au.auspark.presentation.exam.ExamActivity
import edu.au.auspark.presentation.grade_estimation.GradeEstimationActivity
import edu.au.auspark.presentation.grade_list.GradeListActivity
import edu.au.auspark.presentation.guardian.GuardianListActivity
import edu.au.auspark.presentation.main.MainActivity
import edu.au.auspark.presentation.planner.list.PlanListActivity
import edu.au.auspark.presentation.profile_info.ProfileInfoActivity
import edu.au.auspark.presentation.registration_result.RegistrationResultActivity
import edu.au.auspark.presentation.regq.main.RegQMainActivity
import edu.au.auspark.presentation.virtual_card.VirtualCardActivity
import kotlinx.android.synthetic.main.fragment_menu.*
import unnamed.AppHelpersKt.facebookPageIntent
import unnamed.StudentSessionKt.getRegistrationSemester
import unnamed.StudentSessionKt.setAdvisingSemester
import unnamed.StudentSessionKt.setCurrentSemester
import unnamed.StudentSessionKt.setRegistrationSemester
import unnamed.StudentSessionKt.setStudent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File
import java.util.Calendar

class MenuFragment : BaseMenuFragment() {
    /** Indicates whether the start-up navigation has already been done */
    private var isSettingFinished = false

    /**
     * Holds a default MenuResponse until the first menu emission, so a menu tap before loading
     * finishes passes the default semester values to the next screen.
     */
    private var state = MenuResponse()

    /**
     * Koin builds the view model with the current student's id, or with an empty id when no
     * student is set when the property is first read.
     */
    private val viewModel: StudentHomeViewModel by viewModel {
        parametersOf(student?.studentId ?: "")
    }

    /**
     * Read once from the arguments. It is false when the fragment was built by the deep-link
     * overload, because that overload never sets this key.
     */
    private val isNavigatedToSetting by lazy {
        arguments?.getBoolean("isNavigatedToSetting") ?: false
    }

    /**
     * Read once from the arguments. It is an empty string when the fragment was built by the
     * setting overload, which sets only "isNavigatedToSetting".
     */
    private val deeplink by lazy {
        arguments?.getString("deepLink") ?: ""
    }

    /**
     * Stores the argument flag under "isNavigatedToSettingFinished", the key that onViewCreated
     * reads back on recreation. The deep link is stored too, so a recreated fragment can tell that
     * a start-up jump was already due.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isNavigatedToSettingFinished", isNavigatedToSetting)
        outState.putString("deepLink", deeplink)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restore the state even if the app has been destroyed during first launch,
        // but it was completed the setting step before
        savedInstanceState?.let { safeBundle ->
            isSettingFinished = if (!safeBundle.getBoolean("isNavigatedToSettingFinished")) {
                // For example, a fragment built with a deep link and then recreated finds the flag
                // false but a non-blank "deepLink", so isSettingFinished becomes true and the jump
                // is not repeated.
                !safeBundle.getString("deepLink", "").isNullOrBlank()
            } else {
                true
            }
        }

        // This must run after the restore above, because every start-up branch is guarded by
        // isSettingFinished.
        navigateToDestination()
        observeSwipeRefresh()
        observeViewModel()
        observeNotifications()

        // The menu is requested only after the observers are registered, so the first emission
        // reaches the view. Both reload requests pass true.
        viewModel.loadMenu(true)
    }

    /**
     * Runs the first matching start-up jump, checked in order: grade record, examination,
     * registration result, a web URL, and then the setting flag. Whatever matches, it then binds
     * the menu list and the student card callbacks.
     */
    private fun navigateToDestination() {
        when {
            deeplink == MenuScene.GRADE_RECORD.scene && !isSettingFinished -> {
                context?.let { ActivityNavigator.start<GradeListActivity>(it) }
            }

            deeplink == MenuScene.EXAMINATION.scene && !isSettingFinished -> {
                context?.let { ActivityNavigator.start<ExamActivity>(it) }
            }

            deeplink == MenuScene.REGISTRATION_RESULT.scene && !isSettingFinished -> {
                // Opens the screen only when a registration semester is stored in the session. If
                // none is stored, nothing opens and the later branches are not tried either.
                getRegistrationSemester(activity!!)?.let {
                    context?.let { ctx ->
                        ActivityNavigator.start<RegistrationResultActivity>(
                            ctx,
                            "semesterId" to it.id,
                            "term" to it.term,
                            "academicYear" to it.academicYear,
                        )
                    }
                }
            }

            LinkUtils.isWebUrl(deeplink) && !isSettingFinished -> {
                CustomTabsIntent.Builder().build()
                    .launchUrl(requireContext(), Uri.parse(deeplink))
            }

            // Reached only when the deep link matched none of the cases above, so a matching deep
            // link takes priority over the setting flag.
            isNavigatedToSetting && !isSettingFinished -> {
                ActivityNavigator.start<AppSettingActivity>(activity!!)
            }
        }

        val menuFragmentView = this.menuFragmentView
        menuFragmentView.bindMenuList(
            onEnableMenuClicked = { menuItem ->
                if (menuItem.route.isEmpty()) {
                    if (menuItem.isExternal) {
                        when {
                            LinkUtils.isWebUrl(menuItem.scene) -> {
                                CustomTabsIntent.Builder().build()
                                    .launchUrl(menuFragmentView.context, Uri.parse(menuItem.scene))
                            }

                            // The account is the text after the first "id=". For example,
                            // "…profile.php?id=12345" gives "12345". If the text has no "id=",
                            // substringAfter returns the whole scene.
                            LinkUtils.isFacebookUrl(menuItem.scene) -> {
                                val acc = menuItem.scene.substringAfter("id=")
                                val intent = facebookPageIntent(activity!!, acc)
                                // facebookPageIntent may return null. In that case the profile
                                // page opens in a custom tab instead.
                                if (intent != null) {
                                    startActivity(intent)
                                } else {
                                    CustomTabsIntent.Builder().build()
                                        .launchUrl(
                                            menuFragmentView.context,
                                            Uri.parse("https://www.facebook.com/profile.php?id=$acc"),
                                        )
                                }
                            }

                            LinkUtils.isMultiLink(menuItem.scene) -> {
                                // Only the first "|" segment is opened. For example, "a|b" opens
                                // "a". The split always yields at least one element.
                                val qa = menuItem.scene.split("|")
                                val us = if (qa.isNotEmpty()) qa[0] else ""
                                CustomTabsIntent.Builder().build()
                                    .launchUrl(menuFragmentView.context, Uri.parse(us))
                            }

                            else -> when (menuItem.scene) {
                                MenuScene.ADVISING_INFORMATION.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<AdvisingActivity>(
                                            it,
                                            "term" to state.advisingSemester.term,
                                            "academicYear" to state.advisingSemester.academicYear,
                                        )
                                    }
                                }

                                MenuScene.GRADE_RECORD.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<GradeListActivity>(it)
                                    }
                                }

                                MenuScene.GRADE_ESTIMATION.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<GradeEstimationActivity>(it)
                                    }
                                }

                                // The label is built from the term, "/", and the academic year as
                                // converted by toBuddhistYear. The semester is serialized into a
                                // single string extra.
                                MenuScene.CLASS_SCHEDULE.scene -> {
                                    val currentYear = "${state.currentSemester.term}/" +
                                            state.currentSemester.academicYear.toBuddhistYear()
                                    val semester = MultiTerm(
                                        state.currentSemester.id,
                                        state.currentSemester.startedAt,
                                        state.currentSemester.endedAt,
                                        currentYear,
                                    )
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<ClassScheduleActivity>(
                                            it,
                                            "semesters" to SettingsSerializer.serialize(semester),
                                            "academicYead" to state.currentSemester.academicYear,
                                        )
                                    }
                                }

                                MenuScene.PREVIOUS_SCHEDULE.scene -> {
                                    menuFragmentView.context?.let { ActivityNavigator.start<PreviousScheduleActivity>(it) }
                                }

                                MenuScene.EXAMINATION.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<ExamActivity>(
                                            it,
                                            "term" to state.currentSemester.term,
                                            "academicYear" to state.currentSemester.academicYear,
                                        )
                                    }
                                }

                                MenuScene.PLANNER.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<PlanListActivity>(
                                            it,
                                            "semesterId" to state.registrationSemester.id,
                                            "term" to state.registrationSemester.term,
                                            "academicYear" to state.registrationSemester.academicYear,
                                        )
                                    }
                                }

                                MenuScene.REGISTRATION_RESULT.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<RegistrationResultActivity>(
                                            it,
                                            "semesterId" to state.registrationSemester.id,
                                            "term" to state.registrationSemester.term,
                                            "academicYear" to state.registrationSemester.academicYear,
                                        )
                                    }
                                }

                                // Offers the current and the registration semester as choices.
                                // distinctBy keeps the first entry for a shared id, so matching
                                // ids give one choice taken from the current semester. Sorting by
                                // descending id puts, for example, id 11 before id 10. The ids
                                // array and the "term/academicYear" labels are built from the same
                                // list, so they line up by index.
                                MenuScene.CLASS_SEARCH.scene -> {
                                    val list = arrayListOf<SemesterInfo>()
                                    list.add(state.currentSemester)
                                    list.add(state.registrationSemester)
                                    val sem = list.distinctBy { it.id }
                                        .sortedByDescending { it.id }

                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<ClassSearchCourseActivity>(
                                            it,
                                            "semesterId" to state.registrationSemester.id,
                                            "term" to state.registrationSemester.term,
                                            "academicYear" to state.registrationSemester.academicYear,
                                            "selectableSemesterIds" to sem.map { s -> s.id }.toLongArray(),
                                            "selectableSemesters" to sem.map { s -> "${s.term}/${s.academicYear}" }.toTypedArray(),
                                        )
                                    }
                                }

                                MenuScene.CALENDAR.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<AcademicCalendarActivity>(
                                            it,
                                            "title" to menuItem.label,
                                        )
                                    }
                                }

                                MenuScene.REG_Q.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<RegQMainActivity>(it)
                                    }
                                }

                                MenuScene.CHANGE_PASSWORD.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<ChangePasswordActivity>(it)
                                    }
                                }

                                MenuScene.SETTING.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<AppSettingActivity>(it)
                                    }
                                }

                                MenuScene.GUARDIAN_LIST.scene -> {
                                    menuFragmentView.context?.let {
                                        ActivityNavigator.start<GuardianListActivity>(it)
                                    }
                                }

                                MenuScene.EVENT_MANAGEMENT.scene -> {
                                    menuFragmentView.context?.let { ctx ->
                                        ActivityNavigator.start<EventOrganizerOrganizationListActivity>(
                                            ctx,
                                        )
                                    }
                                }

                                MenuScene.EVENT_LIST.scene -> {
                                    menuFragmentView.context?.let { ctx ->
                                        ActivityNavigator.start<EventListActivity>(ctx)
                                    }
                                }

                                // Sign-out runs only after the user confirms. The device id and
                                // Firebase token are passed to saveToken before activity.logout().
                                // The token must be non-null, because the !! throws otherwise.
                                MenuScene.LOGOUT.scene -> {
                                    menuFragmentView.context?.let { ctx ->
                                        AlertDialogFactory.builder(ctx) {
                                            setTitle(menuFragmentView.resources.getString(R.string.menuscreen_alertmessage_signout_title))
                                            setPositiveButton(android.R.string.ok) {
                                                val deviceId = getDeviceId(menuFragmentView.context!!)
                                                val token = menuFragmentView.context!!.getFirebaseToken()!!
                                                viewModel.saveToken(student!!.studentId, deviceId, token)
                                                activity!!.logout()
                                            }
                                            setNegativeButton(android.R.string.cancel) {}
                                        }
                                            ?.show()
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty-route entry that is not external opens no screen. It only shows
                        // its title in an OK dialog, the same as a disabled entry.
                        AlertDialogFactory.create(
                            activity!!,
                            menuItem.title,
                            handler = {
                                setPositiveButton(android.R.string.ok) {}
                            },
                        ).show()
                    }
                } else if (LinkUtils.isWebUrl(menuItem.scene)) {
                    CustomTabsIntent.Builder().build()
                        .launchUrl(menuFragmentView.context, Uri.parse(menuItem.scene))
                } else if (menuItem.scene == MenuScene.ADVISOR_INFORMATION.scene) {
                    // Requires both the student and its advisorDetail to be non-null. The dialog
                    // is shown in the child fragment manager.
                    AdvisorInfoDialog.newInstance(student!!.advisorDetail!!)
                        .show(childFragmentManager, "Advisor Information")
                }
            },
            onDisableMenuClicked = { menuItem ->
                AlertDialogFactory.create(
                    activity!!,
                    menuItem.title,
                    handler = {
                        setPositiveButton(android.R.string.ok) {}
                    },
                ).show()
            },
            onRefresh = {
                viewModel.loadMenu(true)
                viewModel.loadStudentProfile(true)
            },
        )

        // The card is bound with the student present when the view is created, and it is updated
        // later by the profile observers.
        menuFragmentView.showStudentCard(
            student!!,
            true,
            onProfileImageClicked = {
                AlertDialogFactory.builder(activity!!) {
                    val avatarUrl = student?.avatarUrl
                    // With no avatar, the option list has no second entry and only index 0, which
                    // opens the cropper, is handled. With an avatar, index 1 calls
                    // viewModel.loadProfile.
                    if (avatarUrl.isNullOrBlank()) {
                        val option = menuFragmentView.resources.getStringArray(R.array.options_change_profile_image_no_delete)
                            .toList()
                        setItems(option) { _, index ->
                            when (index) {
                                0 -> {
                                    // The cropper is started with the old request-code API rather
                                    // than a registered launcher, so its result arrives in
                                    // onActivityResult under CROP_IMAGE_REQUEST_CODE.
                                    startActivityForResult(CropImageContract().createIntent(requireContext(), CropImageContractOptions(null, CropImageOptions().apply {
                                        guidelines = CropImageView.Guidelines.ON
                                    })), CROP_IMAGE_REQUEST_CODE)
                                }
                            }
                        }
                    } else {
                        val option = menuFragmentView.resources.getStringArray(R.array.options_change_profile_image)
                            .toList()
                        setItems(option) { _, index ->
                            when (index) {
                                0 -> {
                                    startActivityForResult(CropImageContract().createIntent(requireContext(), CropImageContractOptions(null, CropImageOptions().apply {
                                        guidelines = CropImageView.Guidelines.ON
                                    })), CROP_IMAGE_REQUEST_CODE)
                                }
                                1 -> {
                                    viewModel.loadProfile()
                                }
                            }
                        }
                    }
                    setCancelable(true)
                }.show()
            },
            onVirtualCardClicked = {
                openVirtualCard()
            },
            onProfileClicked = {
                ActivityNavigator.start<ProfileInfoActivity>(activity!!)
            },
        )
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     * Null emissions are ignored.
     */
    private fun observeViewModel() {
        viewModel.menu.observe(viewLifecycleOwner) { menu ->
            menu?.let { menuState ->
                if (this.activity != null) {
                    // Persists the three semesters into the student session, but only while
                    // attached to an activity. The buildScreenItems call below still dereferences
                    // activity.
                    setRegistrationSemester(activity!!, menuState.registrationSemester)
                    setCurrentSemester(activity!!, menuState.currentSemester)
                    setAdvisingSemester(activity!!, menuState.advisingSemester)
                }

                val menuItem = viewModel.buildScreenItems(
                    activity!!,
                    student!!.advisor,
                    menuState,
                )
                // state is replaced before the new items reach the view, so any tap on the new
                // list reads the semesters that produced it.
                state = menuState

                menuFragmentView.setMenuItems(menuItem)
            }
        }

        // A new profile replaces the in-memory student and the stored session, then refreshes the
        // card and MainActivity's avatar. An avatar URL of null becomes an empty string.
        viewModel.studentProfile.observe(viewLifecycleOwner) { user ->
            user?.let {
                requireContext().let { ctx ->
                    setStudent(ctx, user)
                }

                student = user

                menuFragmentView.updateCardStudent(user)

                val mainActivity = this.activity as MainActivity?
                mainActivity?.let {
                    val img = student?.avatarUrl?.let {
                        it
                    } ?: ""

                    // A missing menuTypeId is resolved as "0".
                    val type = MenuTypeResolver.resolve(user.menuTypeId ?: "0").type
                    it.updateMenuAvatar(img, type)
                }
            }
        }

        // After an upload, the new URL is set on the student and then pushed to the card, the
        // session and MainActivity, in the same order as the profile observer.
        viewModel.profileImage.observe(viewLifecycleOwner) { data ->
            data?.let {
                student?.updateAvatarUrl(it.url)

                menuFragmentView.updateCardPhoto(it.url, MenuTypeResolver.resolve(student!!.menuTypeId).type)

                context!!.let { ctx ->
                    setStudent(ctx, student!!)
                }

                val mainActivity = this@MenuFragment.activity as MainActivity?
                mainActivity?.let {
                    val img = student?.avatarUrl?.let {
                        it
                    } ?: ""

                    val type = MenuTypeResolver.resolve(student?.menuTypeId ?: "0").type
                    it.updateMenuAvatar(img, type)
                }
            }
        }

        // Any non-null emission clears the avatar to an empty string everywhere the profile
        // observer writes it. The emitted value itself is not used.
        viewModel.profileUrl.observe(viewLifecycleOwner) {
            it?.let {
                student!!.updateAvatarUrl("")

                menuFragmentView.updateCardPhoto("", MenuTypeResolver.resolve(student!!.menuTypeId).type)

                context!!.let { ctx ->
                    setStudent(ctx, student!!)
                }

                val mainActivity = this@MenuFragment.activity as MainActivity?
                mainActivity?.let {
                    val img = student?.avatarUrl?.let {
                        it
                    } ?: ""

                    val type = MenuTypeResolver.resolve(student?.menuTypeId ?: "0").type
                    it.updateMenuAvatar(img, type)
                }
            }
        }
    }

    /**
     * Token errors from the view model are passed to the activity's API error handling. Nothing
     * happens if the fragment is detached.
     */
    private fun observeNotifications() {
        viewModel.tokenError.observe(viewLifecycleOwner) { error ->
            error?.let {
                activity?.handleApiError(it)
            }
        }
    }

    /**
     * Both flags drive the same swipe indicator, so the most recent emission of either one decides
     * whether it shows.
     */
    private fun observeSwipeRefresh() {
        viewModel.state.isRefreshing.observe(viewLifecycleOwner) { state ->
            menuFragmentView.setSwipeRefreshLayout(state)
        }

        viewModel.state.isLoading.observe(viewLifecycleOwner) { state ->
            menuFragmentView.setSwipeRefreshLayout(state)
        }
    }

    private fun openVirtualCard() {
        ActivityNavigator.start<VirtualCardActivity>(activity!!)
    }

    /**
     * Handles the result of the image cropper and of the other started activities
     * @param requestCode The custom request code
     * @param resultCode The result code
     * @param data: The intent value
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Coming back from another screen must not ask for the PIN code again
        activity!!.getSharedPreferences(AppConfig.pincodeSettingKey, Context.MODE_PRIVATE).edit {
            // These preferences are written for every result, including cancelled ones, before the
            // request code is checked.
            putBoolean(AppConfig.pinCodeRequiredKey, false)
            putLong(USparkApp.latestLeavingTimeKey, Calendar.getInstance().timeInMillis)
        }
        if (requestCode == CROP_IMAGE_REQUEST_CODE) {
            // The result is parsed before the result code is checked. Only RESULT_OK and the
            // cropper's error code are acted on, so a cancelled crop does nothing more.
            val result = CropImageContract().parseResult(resultCode, data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // If the cropped image has no file path, nothing is compressed or uploaded.
                    val imagePath = result?.getUriFilePath(requireContext())
                    imagePath?.let {
                        val imgFile = File(it)
                        // The file is compressed before upload. The observer on profileImage then
                        // applies the returned URL.
                        imgFile.compressImageFile()
                        viewModel.uploadProfileImage(imgFile)
                    }
                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    AlertDialogFactory.create(
                        activity!!,
                        resources.getString(R.string.general_alertmessage_somethingwentwrong_title),
                        handler = {
                            setPositiveButton(android.R.string.ok) {}
                        },
                    ).show()
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Any other request that returns RESULT_OK restarts MainActivity with
            // "isNavigatedToMenu". finishAffinity then closes every activity of this task below
            // it.
            ActivityNavigator.start<MainActivity>(
                activity!!,
                "isNavigatedToMenu" to true,
            )
            activity?.finishAffinity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_menu, container, false)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Provides instances of MenuFragment with args.
     */
    companion object {
        /** The request code of the image cropper, matched in onActivityResult. */
        private const val CROP_IMAGE_REQUEST_CODE = 203

        /**
         * To create a new instance with the app setting flag.
         * @param isNavigatedToSetting: Indicate whether the user can be navigated to app setting screen.
         */
        fun newInstance(isNavigatedToSetting: Boolean = false): MenuFragment {
            // Only "isNavigatedToSetting" is set, so deeplink resolves to an empty string.
            val fragment = MenuFragment()
            val args = Bundle()
            args.putBoolean("isNavigatedToSetting", isNavigatedToSetting)
            fragment.arguments = args
            return fragment
        }

        /**
         * To create a new instance with deep link.
         * @param deeplink: The deep link to open.
         */
        fun newInstance(deeplink: String): MenuFragment {
            // Only "deepLink" is set, so isNavigatedToSetting resolves to false. Whether a jump
            // happens depends on the deep link matching a scene or being a web URL.
            val fragment = MenuFragment()
            val args = Bundle()
            args.putString("deepLink", deeplink)
            fragment.arguments = args
            return fragment
        }
    }
}
