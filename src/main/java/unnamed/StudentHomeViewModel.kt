/*
 * Holds the state and actions for the student home screens: the menu, the student profile, the
 * profile image URL, the push token and image upload. Each load method sets a loading flag in
 * State, attaches an observeForever observer to the LiveData a repository returns, clears that
 * flag on every emission, and routes the emission's data to a result LiveData or its error to the
 * matching error LiveData. The screen observes these LiveData fields. buildScreenItems turns a
 * MenuResponse and an Advisor into flat adapter rows, and it hands each section's entries to
 * buildMenuItems.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import unnamed.MenuScene as StudentInformationScene

import java.io.File

/**
 * The three repositories are the only data sources; none of the load methods reads earlier
 * results, so they can be called in any order.
 */
class StudentHomeViewModel constructor(
        private val notificationRepository: NotificationRepository,
        private val studentRepository: DataRepository2,
        private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Each flag starts with no value until its load method runs. The getters below return the same
     * MutableLiveData instances, so writing profileLoading also updates isRefreshing and loading.
     */
    data class State(
            val studentProfileLoading: MutableLiveData<Boolean> = MutableLiveData(),
            val studentProfileViewRendering: MutableLiveData<Resource2<*>?> = MutableLiveData(),
            val menuLoading: MutableLiveData<Boolean> = MutableLiveData(),
            val profileLoading: MutableLiveData<Boolean> = MutableLiveData(),
            val saveProfileImageLoading: MutableLiveData<Boolean> = MutableLiveData(),
            val deleteProfileImageLoading: MutableLiveData<Boolean> = MutableLiveData()
    ) {
        /** The menu is loading (the Menu tab's refresh indicator). */
        val isLoading: MutableLiveData<Boolean> get() = menuLoading

        /** The student's profile is loading (the Menu tab's refresh indicator). */
        val isRefreshing: MutableLiveData<Boolean> get() = profileLoading

        /** The student's profile is loading (the profile screen's refresh indicator). */
        val loading: MutableLiveData<Boolean> get() = profileLoading

        /** The latest answer to the profile request (the profile screen's subtitle). */
        val resource: MutableLiveData<Resource2<*>?> get() = studentProfileViewRendering
    }

    /**
     * The screen observes this single State for the whole ViewModel lifetime.
     */
    val state = State()

    val menu = MutableLiveData<MenuResponse>()

    val studentProfile = MutableLiveData<StudentProfile>()

    val token = MutableLiveData<String>()

    val profileImage = MutableLiveData<ImageUrlResponse>()

    val profileUrl = MutableLiveData<String>()

    /**
     * Like the other error fields below, this is set only when an emission has no data, and it can
     * be set to null if the emission itself is null.
     */
    val tokenError = MutableLiveData<ApiError>()

    val studentProfileError = MutableLiveData<ApiError>()

    val menuError = MutableLiveData<ApiError>()

    val profileImageError = MutableLiveData<ApiError>()

    val profileError = MutableLiveData<ApiError>()

    /**
     * Produces one row per entry, plus dividers. Example: entries A(title "A", subtitle ""),
     * B(title "", subtitle "") and C(title "C", subtitle "x") give SINGLE_TITLE, DIVIDER,
     * DESCRIPTION, DOUBLE_TITLE. An empty list gives an empty result.
     */
    fun buildMenuItems(menuItems: List<MenuItem2>) : MutableList<MenuAdapter.MenuItem2> {
        val items: MutableList<MenuAdapter.MenuItem2> = mutableListOf()
        menuItems.forEachIndexed { index, data ->
            if (data.subtitle.isEmpty()) {
                // An entry with a blank title and no subtitle is shown as its description text
                // only, with no clickable item attached.
                if (data.title.isBlank()) {
                    items.add(MenuAdapter.MenuItem2(
                            MenuAdapter.MenuItemType.DESCRIPTION,
                            data.description,
                            null
                    ))
                } else {
                    items.add(MenuAdapter.MenuItem2(
                            MenuAdapter.MenuItemType.SINGLE_TITLE,
                            null,
                            data
                    ))
                }
            } else {
                items.add(MenuAdapter.MenuItem2(
                        MenuAdapter.MenuItemType.DOUBLE_TITLE,
                        null,
                        data
                ))
            }
            // A divider follows every entry that has a non-blank title, except the last entry, so
            // DESCRIPTION rows are never followed by a divider.
            if ((menuItems.size - 1 != index) && (!data.title.isBlank())) {
                items.add(
                        MenuAdapter.MenuItem2(
                                MenuAdapter.MenuItemType.DIVIDER,
                                null,
                                null
                        )
                )
            }
        }
        return items
    }

    /**
     * The String that observeName emits is stored in profileUrl. The flag toggled around this
     * request is deleteProfileImageLoading.
     */
    fun loadProfile() {
        state.deleteProfileImageLoading.value = true
        profileRepository.observeName().observeForever(object : Observer<Resource2<String>?> {
            override fun onChanged(t: Resource2<String>?) {
                // The flag is cleared on every emission, including ones that carry only an error.
                state.deleteProfileImageLoading.value = false
                val imageUrl = t?.data
                if (imageUrl != null) {
                    profileUrl.value = imageUrl
                } else {
                    profileError.value = t?.error
                }
            }
        })
    }

    /**
     * Each emission is stored whole in studentProfileViewRendering, error answers included, so the
     * profile screen can show whatever came back.
     */
    fun loadStudentProfile(isNetworkPreferred: Boolean) {
        state.profileLoading.value = true
        // The previous answer is reset to null before the request, so nothing stale is shown while
        // loading.
        state.studentProfileViewRendering.value = null
        studentRepository.loadDetail(isNetworkPreferred).observeForever(object : Observer<Resource2<StudentProfile>?> {
            override fun onChanged(t: Resource2<StudentProfile>?) {
                state.profileLoading.value = false
                state.studentProfileViewRendering.value = t
                val profile = t?.data
                if (profile != null) {
                    studentProfile.value = profile
                } else {
                    studentProfileError.value = t?.error
                }
            }
        })
    }

    /**
     * Passing isNetworkPreferred through lets a pull-to-refresh ask the repository for fresh data
     * rather than cached data.
     */
    fun loadMenu(isNetworkPreferred: Boolean) {
        state.menuLoading.value = true
        studentRepository.loadSummary(isNetworkPreferred).observeForever(object : Observer<Resource2<MenuResponse>?> {
            override fun onChanged(t: Resource2<MenuResponse>?) {
                state.menuLoading.value = false
                val data = t?.data
                if (data != null) {
                    menu.value = data
                } else {
                    menuError.value = t?.error
                }
            }
        })
    }

    /**
     * Unlike the other actions, this sets no loading flag.
     */
    fun saveToken(userId: String, deviceId: String, token: String) {
        notificationRepository.saveToken(userId, deviceId, token).observeForever(object : Observer<Resource2<String>?> {
            override fun onChanged(t: Resource2<String>?) {
                val newToken2 = t?.data
                if (newToken2 != null) {
                    // The qualifier is required because the token parameter shadows the token
                    // field.
                    this@StudentHomeViewModel.token.value = newToken2
                } else {
                    tokenError.value = t?.error
                }
            }
        })
    }

    fun uploadProfileImage(profileImage: File) {
        state.saveProfileImageLoading.value = true

        profileRepository.uploadProfileImage(profileImage).observeForever(object : Observer<Resource2<ImageUrlResponse>?> {
            override fun onChanged(t: Resource2<ImageUrlResponse>?) {
                state.saveProfileImageLoading.value = false

                val imageUrl = t?.data
                if (imageUrl != null) {
                    // The qualifier is required because the profileImage parameter shadows the
                    // field of the same name.
                    this@StudentHomeViewModel.profileImage.value = imageUrl
                } else {
                    profileImageError.value = t?.error
                }
            }
        })
    }

    /**
     * Walks the sections in order and emits a HEADER row for each, followed by that section's
     * rows. The section type is compared case-insensitively.
     */
    fun buildScreenItems(context: Context, advisor: Advisor, menuResponse: MenuResponse) : MutableList<MenuAdapter.MenuItem2> {
        val items: MutableList<MenuAdapter.MenuItem2> = mutableListOf()
        menuResponse.sections.forEach { section ->
            if (section.type.equals("Schedule", true)) {
                // For a Schedule section titled "Schedule" with current 2, the header reads
                // "Schedule 2/" followed by the schedule year as returned by toBuddhistYear.
                items.add(
                        MenuAdapter.MenuItem2(
                                MenuAdapter.MenuItemType.HEADER,
                                section.title + " " + menuResponse.schedule.current + "/" + NumberFormatUtils.toBuddhistYear(menuResponse.schedule.year),
                                null
                        )
                )
            } else if (section.type.equals("Advising", true)) {
                items.add(
                        MenuAdapter.MenuItem2(
                                MenuAdapter.MenuItemType.HEADER,
                                section.title + " " + menuResponse.advising.current + "/" + NumberFormatUtils.toBuddhistYear(menuResponse.advising.year),
                                null
                        )
                )
            } else if (section.type.equals("Registration", true)) {
                items.add(
                        MenuAdapter.MenuItem2(
                                MenuAdapter.MenuItemType.HEADER,
                                section.title + " " + menuResponse.registration.current + "/" + NumberFormatUtils.toBuddhistYear(menuResponse.registration.year),
                                null
                        )
                )
            } else {
                // Sections of any other type get the plain section title as their header.
                items.add(
                        MenuAdapter.MenuItem2(
                                MenuAdapter.MenuItemType.HEADER,
                                section.title,
                                null
                        ))
            }
            // An Advising section is shown only when the advisor has a non-empty code. Otherwise
            // its header is removed and its entries are skipped entirely.
            if (section.type.equals("Advising", true)) {
                if (advisor.code.isNotEmpty()) {
                    // The title and subtitle are built the same way from the position and full
                    // name. The office line falls back to the unavailable text when
                    // isBlankOrDefault accepts officeRoom.
                    items.add(MenuAdapter.MenuItem2(
                            MenuAdapter.MenuItemType.ADVISOR,
                            null,
                            MenuItem2(
                                    advisor.profileImageUrl,
                                    buildUpperName(advisor.positionName, "${advisor.firstName} ${advisor.lastName}"),
                                    buildUpperName(advisor.positionName, "${advisor.firstName} ${advisor.lastName}"),
                                    null,
                                    if (isBlankOrDefault(advisor.officeRoom)) context.getString(StringIds.officeRoomUnavailable) else context.getString(StringIds.officeRoomFormat, advisor.officeRoom),
                                    scene = StudentInformationScene.ADVISOR_INFORMATION.scene,
                                    action = null,
                                    isCustom = true,
                                    data = null,
                                    dataKey = 0
                            )
                    ))

                    items.add(
                            MenuAdapter.MenuItem2(
                                    MenuAdapter.MenuItemType.DIVIDER,
                                    null,
                                    null
                            )
                    )

                    // The section's own entries come after the advisor card and its divider.
                    items.addAll(buildMenuItems(section.items))
                } else {
                    // No advisor assigned: drop the Advising header added above
                    items.removeAt(items.size - 1)
                }
            } else {
                items.addAll(buildMenuItems(section.items))
            }
        }
        // The rows appear in the same order as menuResponse.sections.
        return items
    }

}
