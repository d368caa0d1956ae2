/*
 * Builds the security settings screen as a RecyclerView of rows for the PIN code, the PIN request
 * duration and, depending on configuration, password change and biometric login, then handles taps
 * and switch changes on those rows. The app settings object comes in as JSON in the fragment
 * arguments through newInstance and is only parsed when a biometric change first needs it. Each
 * row's state is read from the shared preferences file named by AppConfig's pincodeSettingKey, and
 * a non-blank stored PIN is what enables the duration and biometric rows. PIN and password actions
 * go to the host activity through OnClickListener. Biometric changes are written here to both
 * preferences and the saved app setting, then reported to the adapter through onResult.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import unnamed.FontTheme as AppType
import unnamed.RowType as SettingRowType
import unnamed.SettingsMenuAdapter as SettingsAdapter
import whiz.u.library.widget.menu.menu_dialog_view.MenuSingleTitleDialogView as MenuDialogFragment
import whiz.u.library.R
import unnamed.GsonExtensionsKt as JsonUtils
import whiz.u.library.utility.saveAppSetting

/**
 * The host activity must implement OnClickListener, because onViewCreated casts the activity to it
 * and would throw ClassCastException otherwise.
 */
class SecuritySettingFragment : Fragment() {
    companion object factory {
        private const val ARG_APP_SETTING = "appSetting"

        /**
         * Use this rather than the constructor, so that appSetting can be rebuilt from the
         * arguments Bundle when the system recreates the fragment.
         */
        fun newInstance(appSetting: AppSettings2): SecuritySettingFragment {
            val fragment = SecuritySettingFragment()
            val args = Bundle()

            // The settings travel as a JSON string under ARG_APP_SETTING, and the lazy appSetting
            // property parses them back.
            args.putString(ARG_APP_SETTING, JsonUtils.toJson(appSetting))
            fragment.arguments = args

            return fragment
        }
    }

    interface OnClickListener {
        fun onChangePassword()
        /**
         * The host runs the PIN flow for the given operation and must invoke callback exactly
         * once, because the adapter's onResult is only called from inside it.
         */
        fun confirmPinAction(operationType: OperationType, callback: (Boolean) -> Unit)
    }

    /** The host's side of the security settings, as the settings screen implements it. */
    interface SettingListener : OnClickListener

    /**
     * Parsed on first access, which here is a biometric switch change. Missing arguments, a
     * missing key or a parse exception all fall back to a default AppSettings2, so later writes go
     * to a fresh object instead of failing.
     */
    private val appSetting: AppSettings2 by lazy {
        arguments?.getString(ARG_APP_SETTING)?.let { json ->
            try {
                val gson = GsonBuilder().apply {
                    // The parser needs the same string adapter and date pattern as the JSON
                    // writer, or fields such as dates may fail to parse and be replaced by the
                    // default object.
                    registerTypeAdapterFactory(StringTypeAdapterFactory())
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                }.create()

                gson.fromJson(json, AppSettings2::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: AppSettings2()
    }

    /**
     * Set in onViewCreated. Click handlers use listener?. for the password row but listener!! for
     * the PIN switch, so the PIN switch relies on the view having been created first.
     */
    private var listener: OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_security_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener = activity as OnClickListener

        // A missing PIN reads as an empty string, so pinCode.isNotBlank() is false and both the
        // duration row and the biometric row are later dropped from the list.
        val pinCode = context!!.getSharedPreferences(AppConfig.instance.pincodeSettingKey, Context.MODE_PRIVATE).getString(AppConfig.instance.pinCodeKey, "") ?: ""

        val settings = arrayListOf<SettingsAdapter.MenuItem2>()

        // The account header and change-password row come first only when both the app type check
        // and the password-change flag pass. Otherwise the list starts with the PIN header, and
        // the PIN section is the same in both branches.
        val menuItems = if (AppConfig.instance.appType == AppType.AU_SPARK && AppConfig.instance.isChangePasswordEnabled) {
            arrayListOf(
                MenuItem3(
                    title = resources.getString(R.string.security_account_header),
                    key = resources.getString(R.string.security_account_header),
                    rowType = SettingRowType.HEADER
                ),
                MenuItem3(
                    type = SettingsType.SECURITY_CHANGE_PASSWORD.type,
                    title = resources.getString(R.string.security_change_password),
                    key = resources.getString(R.string.security_change_password),
                    enabled = true,
                    icon = R.drawable.ic_change_password,
                    rowType = SettingRowType.GENERAL
                ),
                MenuItem3(
                    title = resources.getString(R.string.security_pin_code_header),
                    key = resources.getString(R.string.security_pin_code_header),
                    rowType = SettingRowType.HEADER
                ),
                MenuItem3(
                    type = SettingsType.SECURITY_PIN_CODE.type,
                    title = resources.getString(R.string.security_pin_code),
                    key = resources.getString(R.string.security_pin_code),
                    enabled = true,
                    checked = pinCode.isNotBlank(),
                    icon = R.drawable.ic_pin_code
                ),
                MenuItem3(
                    type = SettingsType.SECURITY_PIN_CODE_REQUEST_DURATION.type,
                    title = resources.getString(R.string.security_pin_code_request_duration),
                    key = resources.getString(R.string.security_pin_code_request_duration),
                    enabled = pinCode.isNotBlank(),
                    rowType = SettingRowType.DIALOG,
                    choices = listOf(
                        resources.getString(R.string.pin_code_request_duration_choice_1),
                        resources.getString(R.string.pin_code_request_duration_choice_2),
                        resources.getString(R.string.pin_code_request_duration_choice_3),
                        resources.getString(R.string.pin_code_request_duration_choice_4),
                        resources.getString(R.string.pin_code_request_duration_choice_5)
                    ),
                    icon = R.drawable.ic_pin_code_request_duration
                )
            )
        } else {
            // Same PIN header, PIN switch and duration rows as the first branch, without the
            // account section.
            arrayListOf(
                MenuItem3(
                    title = resources.getString(R.string.security_pin_code_header),
                    key = resources.getString(R.string.security_pin_code_header),
                    rowType = SettingRowType.HEADER
                ),
                MenuItem3(
                    type = SettingsType.SECURITY_PIN_CODE.type,
                    title = resources.getString(R.string.security_pin_code),
                    key = resources.getString(R.string.security_pin_code),
                    enabled = true,
                    checked = pinCode.isNotBlank(),
                    icon = R.drawable.ic_pin_code
                ),
                MenuItem3(
                    type = SettingsType.SECURITY_PIN_CODE_REQUEST_DURATION.type,
                    title = resources.getString(R.string.security_pin_code_request_duration),
                    key = resources.getString(R.string.security_pin_code_request_duration),
                    enabled = pinCode.isNotBlank(),
                    rowType = SettingRowType.DIALOG,
                    choices = listOf(
                        resources.getString(R.string.pin_code_request_duration_choice_1),
                        resources.getString(R.string.pin_code_request_duration_choice_2),
                        resources.getString(R.string.pin_code_request_duration_choice_3),
                        resources.getString(R.string.pin_code_request_duration_choice_4),
                        resources.getString(R.string.pin_code_request_duration_choice_5)
                    ),
                    icon = R.drawable.ic_pin_code_request_duration
                )
            )
        }

        // This sets the starting state of the biometric switch. It uses the same preferences file
        // and key that the toggle handler below writes.
        val isBiometricEnabled = activity!!.getSharedPreferences(
            AppConfig.instance.pincodeSettingKey,
            Context.MODE_PRIVATE
        ).getBoolean(AppConfig.instance.biometricEnabledKey, false)

        // The biometric row is added only on devices where isBiometricAvailable passes, and it is
        // disabled (so filtered out below) unless a PIN is stored.
        if (isBiometricAvailable(activity!!)) {
            menuItems.add(
                MenuItem3(
                    type = SettingsType.SECURITY_BIOMETRIC_AUTHENTICATION.type,
                    title = resources.getString(R.string.security_biometric_authentication),
                    enabled = pinCode.isNotBlank(),
                    checked = isBiometricEnabled,
                    icon = R.drawable.ic_biometric
                )
            )
        }

        // Headers are always shown; other rows only when enabled
        for (item in menuItems) {
            // Each MenuItem3 is wrapped as a toggle, header or plain setting entry for the
            // adapter. Rows whose enabled is null or false are skipped, except headers.
            when (item.rowType) {
                SettingRowType.TOGGLE -> {
                    if (item.enabled == true) {
                        settings.add(SettingsAdapter.MenuItem2(toggleSetting = item))
                    }
                }
                SettingRowType.HEADER -> {
                    settings.add(
                        SettingsAdapter.MenuItem2(
                            header = item.title!!.replace(item.key!!, item.title!!)
                        )
                    )
                }
                else -> {
                    if (item.enabled == true) {
                        settings.add(SettingsAdapter.MenuItem2(setting = item))
                    }
                }
            }
        }

        val rvSettings = requireView().findViewById<RecyclerView>(R.id.rv_settings)
        rvSettings.layoutManager = LinearLayoutManager(rvSettings.context)
        // Adds the divider decoration only if none exists, so running this setup again on the same
        // RecyclerView does not stack extra dividers.
        if (rvSettings.itemDecorationCount == 0) {
            val divider = ContextCompat.getDrawable(rvSettings.context, R.drawable.divider_list_item_vertical)!!
            // The setting, notification and toggle row types are passed as dividerDontDrawAfterOf
            // for SettingsItemDecoration to use.
            rvSettings.addItemDecoration(
                SettingsItemDecoration(
                    divider = divider,
                    dividerDontDrawAfterOf = listOf(
                        SettingsAdapter.MenuItemType.SETTING.type,
                        SettingsAdapter.MenuItemType.NOTIFICATION.type,
                        SettingsAdapter.MenuItemType.SETTING_TOGGLE.type
                    )
                )
            )
        }

        rvSettings.adapter = SettingsAdapter(
            context = rvSettings.context,
            items = settings,
            onSettingClicked = { type, _ ->
                settings.firstOrNull {
                    it.setting?.type == type
                }?.let { selectedSetting ->
                    selectedSetting.setting?.type.let {
                        // The duration row opens a single-choice dialog built from the row's own
                        // choices list of five strings.
                        if (it == SettingsType.SECURITY_PIN_CODE_REQUEST_DURATION.type) {
                            val normalIconColor: Int =
                                ContextCompat.getColor(rvSettings.context, R.color.setting_icon_color)
                            val normalTextColor: Int =
                                ContextCompat.getColor(rvSettings.context, R.color.setting_text_color)

                            MenuDialogFragment.Builder().apply {
                                setHeader(rvSettings.resources.getString(R.string.pin_code_request_duration_dialog_title))
                                setChoices(selectedSetting.setting!!.choices)
                                // The five colours line up in count with the five choices: the
                                // text colour first, then the icon colour four times.
                                setColors(
                                    listOf(
                                        normalTextColor,
                                        normalIconColor,
                                        normalIconColor,
                                        normalIconColor,
                                        normalIconColor
                                    )
                                )
                            }.build().show(
                                childFragmentManager,
                                AppConfig.instance.menuSingleTitleDialogView
                            )
                        } else if (it == SettingsType.SECURITY_CHANGE_PASSWORD.type) {
                            // Password change is left to the host. If the listener is not set, the
                            // tap does nothing.
                            listener?.onChangePassword()
                        }
                    }
                }
            },
            onSwitchToggle = { type, isChecked, onResult ->
                if (type == SettingsType.SECURITY_PIN_CODE.type) {
                    if (isChecked) {
                        // Turning the switch on asks the host to SET a PIN. Recreating the
                        // activity rebuilds this list from the newly stored PIN, so the duration
                        // and biometric rows appear or vanish to match, and only then is the
                        // host's result passed to the adapter.
                        listener!!.confirmPinAction(OperationType.SET) { isTrigger ->
                            activity?.recreate()

                            onResult.invoke(isTrigger)
                        }
                    } else {
                        // Turning the switch off asks the host to TERMINATE the PIN, followed by
                        // the same recreate-then-report order as setting one.
                        listener!!.confirmPinAction(OperationType.TERMINATE) {isTrigger ->
                            activity?.recreate()

                            onResult.invoke(isTrigger)
                        }
                    }
                } else if (type == SettingsType.SECURITY_BIOMETRIC_AUTHENTICATION.type) {
                    val editor = activity!!.getSharedPreferences(
                        AppConfig.instance.pincodeSettingKey,
                        Context.MODE_PRIVATE
                    ).edit()

                    // The stored flag decides whether to ask for consent. For example, on→off→on
                    // within the same session asks again, because the off path writes false.
                    val isBiometricAlreadyEnabled = activity!!.getSharedPreferences(
                        AppConfig.instance.pincodeSettingKey,
                        Context.MODE_PRIVATE
                    ).getBoolean(AppConfig.instance.biometricEnabledKey, false)

                    if (isChecked) {
                        if (!isBiometricAlreadyEnabled) {
                            // The consent dialog title includes the app's label from the package
                            // manager. The result is reported only from the button handlers, so
                            // the switch outcome waits for the user's choice.
                            AlertDialogFactory.create(
                                context = activity!!
                            ) {
                                setTitle(
                                    rvSettings.resources.getString(
                                        R.string.biometric_permission_asking_title,
                                        rvSettings.context.applicationInfo.loadLabel(rvSettings.context.packageManager)
                                    )
                                )
                                setMessage(rvSettings.resources.getString(R.string.biometric_permission_asking_message))
                                setPositiveButton(android.R.string.ok) {
                                    // Accepting records the flag in three places, in this order:
                                    // the in-memory appSetting, the preferences key read at
                                    // startup and by the check above, and the saved app setting
                                    // through saveAppSetting.
                                    appSetting.biometricEnabled =
                                        true
                                    editor.putBoolean(
                                        AppConfig.instance.biometricEnabledKey,
                                        true
                                    )
                                    editor.apply()

                                    saveAppSetting(
                                        context = rvSettings.context,
                                        appSettings2 = appSetting
                                    )

                                    onResult(true)
                                }
                                // Cancelling stores nothing and reports false, so the switch can
                                // go back to off.
                                setNegativeButton(android.R.string.cancel) {
                                    setMessage(rvSettings.resources.getString(R.string.biometric_permission_denied))

                                    onResult(false)
                                }
                            }.show()
                        } else {
                            // Consent was given before, so the flag is saved again without asking
                            // and reported as true.
                            appSetting.biometricEnabled =
                                true
                            editor.putBoolean(AppConfig.instance.biometricEnabledKey, true)
                            editor.apply()

                            saveAppSetting(
                                context = rvSettings.context,
                                appSettings2 = appSetting
                            )

                            onResult(true)
                        }
                    } else {
                        // Turning biometrics off needs no confirmation. It clears the same three
                        // stores as the accept path.
                        appSetting.biometricEnabled =
                            false
                        editor.putBoolean(AppConfig.instance.biometricEnabledKey, false)
                        editor.apply()

                        saveAppSetting(
                            context = rvSettings.context,
                            appSettings2 = appSetting
                        )

                        // For the biometric row, the value passed to onResult is the switch state
                        // that results: true only after biometrics has been turned on, and false
                        // after a cancel or turning it off.
                        onResult(false)
                    }
                }
            }
        )
    }
}
