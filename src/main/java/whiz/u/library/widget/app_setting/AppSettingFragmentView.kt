/*
 * Hosts the app-settings screen as a segmented tab bar above a fragment container. setupSegments
 * stores the tab titles and installs a tab listener, then selects the first tab. The listener
 * matches the tapped title against the localized general, security and notification strings and
 * swaps the matching settings fragment into the container. updateNotificationSettings passes
 * channel settings to the notification fragment, but only when the stored title at the selected
 * tab index is the notification string.
 */
package whiz.u.library.widget.app_setting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import unnamed.IdRes
import unnamed.LanguageSettingsFragment
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.NotificationSettingFragment
import unnamed.ChannelResponse.Channel as NotificationSettingItem
import unnamed.SecuritySettingFragment
import unnamed.SettingType as SettingSection
import unnamed.StringRes
import unnamed.AppSettings2 as UserSetting
import unnamed.ApiResponse3 as ViewData
import whiz.u.library.widget.general.SegmentTabPrimaryColorView as SegmentTabView
import whiz.u.library.widget.general.USparkTextView

class AppSettingFragmentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val viewCache = HashMap<Int, View?>()
    /**
     * Holds the titles from the last setupSegments call, indexed like the tabs. It is empty before
     * that call, so updateNotificationSettings does nothing until then.
     */
    private var segmentTitles = arrayOf<String>()

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.view_app_setting_fragment)
    }

    fun setupSegments(
            segmentTitle: Array<String>,
            appSetting: UserSetting,
            supportFragmentManager: FragmentManager,
            currentLanguage: String?,
            languages: Array<String>,
            darkModeList: Array<String>,
            onNotificationTabClicked: () -> Unit
    ) {
        this.segmentTitles = segmentTitle
        (findCachedView(IdRes.segmentTab) as SegmentTabView).setTabs(segmentTitle) { pos ->
            if (segmentTitle.size > pos) {
                val title = segmentTitle[pos]
                // Dispatch goes by text, not position. With titles General, Security and
                // Notification in the device language, tapping position 2 swaps in a
                // NotificationSettingFragment tagged NOTIFICATION.type and then calls
                // onNotificationTabClicked.
                if (title == resources.getString(StringRes.app_setting_general)) {
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = LanguageSettingsFragment.factory.newInstance(
                            languages, currentLanguage, darkModeList)
                    // replace removes whatever fragments the container holds before adding this
                    // one, so only one settings page sits there, findable by its SettingSection
                    // tag.
                    transaction.replace(
                            IdRes.flContainer, fragment, SettingSection.GENERAL.type)

                    transaction.commit()
                } else if (title == resources.getString(StringRes.app_setting_security)) {
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = SecuritySettingFragment.factory.newInstance(appSetting)
                    transaction.replace(
                            IdRes.flContainer, fragment, SettingSection.SECURITY.type)

                    transaction.commit()
                } else if (title == resources.getString(StringRes.app_setting_notification)) {
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = NotificationSettingFragment.factory.newInstance()
                    transaction.replace(
                            IdRes.flContainer, fragment, SettingSection.NOTIFICATION.type)

                    transaction.commit()
                    // commit queues the transaction instead of running it at once, so this
                    // callback runs before the new fragment is attached.
                    onNotificationTabClicked()
                }
            }
        }
        (findCachedView(IdRes.segmentTab) as SegmentTabView).selectTab(0)
    }

    /**
     * Passes the settings to the notification fragment,
     * but only while the notification tab is selected.
     */
    fun updateNotificationSettings(
            supportFragmentManager: FragmentManager,
            notificationSettingList: List<NotificationSettingItem>?,
            onSettingClicked: (value: String) -> Unit,
            onSwitchToggle: (value: String, isOn: Boolean, promise: (isAllowed: Boolean) -> Unit) -> Unit
    ) {
        // currentSelectedId is used as a tab index. getOrNull turns an out-of-range index into
        // null, which never equals the notification string.
        val selectedTab = (findCachedView(IdRes.segmentTab) as SegmentTabView).currentSelectedId
        val selectedText = segmentTitles.getOrNull(selectedTab)
        if (selectedText == resources.getString(StringRes.app_setting_notification)) {
            // The cast needs the container to hold a NotificationSettingFragment at this point; if
            // the container is empty or holds another page, the cast throws.
            val fragment = supportFragmentManager.findFragmentById(IdRes.flContainer)
            (fragment as NotificationSettingFragment).setSettings(
                    notificationSettingList, onSettingClicked,  onSwitchToggle)
        }
    }

    fun setUpdatedSubtitleText(data: ViewData<*>?) {
        LayoutUtils.showViewState(findCachedView(IdRes.tvSubTitle) as USparkTextView, data) }

    private fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        } else {
            val view = findViewById<View>(id)
            viewCache[id] = view
            return view
        }
    }
}
