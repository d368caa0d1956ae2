/*
 * setSettings may be called before or after the view exists. It wraps the rendering in a lambda
 * and either runs it at once or parks it in pendingSettings, which onViewCreated runs once and
 * clears. Rendering turns each channel into a notification row and installs a fresh adapter, so a
 * later call replaces the earlier list.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The notification section of the settings: one switch per notification channel. The channels
 * arrive through [setSettings] once the settings screen has loaded them.
 */
class NotificationSettingFragment : Fragment() {

    /**
     * A named companion, so Java reaches the factory as
     * NotificationSettingFragment.factory.newInstance().
     */
    companion object factory {
        fun newInstance(): NotificationSettingFragment = NotificationSettingFragment()
    }

    /** Settings given before the view exists; they are shown once it does. */
    private var pendingSettings: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingSettings?.invoke()
        // Cleared so the same settings are not applied twice.
        pendingSettings = null
    }

    /**
     * Shows a switch for each channel; [onSwitchToggle] gets the channel id and the new state,
     * and answers whether the change was made.
     */
    fun setSettings(
        settings: List<ChannelResponse.Channel>?,
        onSettingClicked: (value: String) -> Unit,
        onSwitchToggle: (value: String, isOn: Boolean, promise: (isAllowed: Boolean) -> Unit) -> Unit
    ) {
        // A null list gives an adapter with no rows. Each row keeps the three titles as they are,
        // merges the three descriptions into one subtitle and uses the channel id as its topic.
        // Plain switch toggles are answered false at once; notification switches go to
        // onSwitchToggle.
        val show = {
            val rows = (settings ?: emptyList()).map { channel ->
                SettingsMenuAdapter.MenuItem2(
                    notificationSetting = NotificationMenu(
                        primaryTitle = channel.titleEn,
                        secondaryTitle = channel.titleTh,
                        tertiaryTitle = channel.titleCn,
                        subtitle = merge(channel.descriptionEn, channel.descriptionTh, channel.descriptionCn),
                        enabled = channel.isEnabled,
                        checked = channel.isSubscribed,
                        topic = channel.id
                    )
                )
            }
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvNotificationSettings)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = SettingsMenuAdapter(
                recyclerView.context,
                rows,
                onSettingClicked = { key, _ -> onSettingClicked(key) },
                onSwitchToggle = { _, _, complete -> complete(false) },
                onNotificationSwitchToggle = onSwitchToggle
            )
        }
        // view is non-null only while a view exists. Until then the lambda waits, and a second
        // early call replaces the first.
        if (view != null) show() else pendingSettings = show
    }
}
