/*
 * Runs the main screen as a bottom-tab host. initTabs fills the navigation bar and picks the first
 * fragment from a deep link, the setting-navigation flag, a saved tab id or the Today tab, in that
 * order. showFragment swaps fragments that are tagged with their tab id. The e-wallet tab never
 * shows a fragment; it asks the view model for the balance, and the balance, error and loading
 * observers open the wallet screen or the registration screen, report an error, or toggle the
 * loading dialog. AQI data from the widget is forwarded to the Today fragment, which is found by
 * its tag.
 */
package edu.au.auspark.presentation.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import edu.au.auspark.R
import edu.au.auspark.presentation.feature_preview.FeaturePreviewActivity
import edu.au.auspark.presentation.krungsri_e_wallet.KrungsriEWalletActivity
import edu.au.auspark.presentation.krungsri_e_wallet.register.KrungsriEWalletRegisterActivity
import unnamed.AppConfig
import unnamed.AqiWidget
import unnamed.ClassListFragment
import unnamed.DashboardTab
import unnamed.IconType
import unnamed.GsonExtensionsKt
import unnamed.KrungsriWalletBalanceViewModel
import unnamed.MenuFragment
import unnamed.NavigationItem
import unnamed.PaymentMethod
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.TodayFragment
import unnamed.getDeviceId
import unnamed.getLegacyAppSetting
import unnamed.getViewModel
import unnamed.handleApiError
import unnamed.launchActivity
import whiz.u.library.widget.bottom_navigation_bar.BottomNavigationBarView

class MainActivity : PinLockActivity(), AqiWidget.AqiUpdateListener {

  /**
   * Created on first access. The three observers and the BANK tab all share this one instance.
   */
  private val viewModel: KrungsriWalletBalanceViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel(KrungsriWalletBalanceViewModel::class, null, null)
  }
  /**
   * Stays -1 until showFragment first runs, and only showFragment changes it. It is saved as
   * "currentFragment", and the BANK tab puts the bar's highlight back to this value.
   */
  private var selectedTab = -1
  private var skipDeepLink = false
  /**
   * Stays -1 unless onRestoreInstanceState has read a saved tab id.
   */
  private var savedFragmentId = -1
  /**
   * True for the first AQI update and again after each configuration change. updateAqi passes it
   * on and then clears it.
   */
  private var pendingAqiUpdate = true
  /**
   * Falls back to an empty string when the extra is missing, so the blank checks in initTabs treat
   * it as "no deep link".
   */
  private val deepLink by lazy {
    intent.getStringExtra("deepLink") ?: ""
  }
  private val isNavigatedToSetting by lazy {
    intent.getBooleanExtra("isNavigatedToSetting", false)
  }
  private val userId by lazy {
    // An empty string stands in for a missing device id when fetchBalance is called.
    getDeviceId(this) ?: ""
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // Rebuilds each fragment's views for the new configuration only when a PIN is required. Each
    // commitNow runs synchronously, so a fragment's detach completes before its attach.
    if (AppConfig.instance.isPinCodeRequired) {
      delegate.applyDayNight()
      pendingAqiUpdate = true
      supportFragmentManager.fragments.forEach {
        supportFragmentManager.beginTransaction().detach(it).commitNow()
        supportFragmentManager.beginTransaction().attach(it).commitNow()
      }
    }
    super.onConfigurationChanged(newConfig)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    // Runs before initTabs because initTabs reads skipDeepLink and savedFragmentId.
    if (savedInstanceState != null) {
      onRestoreInstanceState(savedInstanceState)
    }
    initTabs()
    observeLoading()
    observeEWalletBalance()
    observeEWalletAccount()
    // Skipped on recreation, so a rotation does not reopen the preview.
    if (savedInstanceState == null) showFeaturePreview()
  }

  /** The change password and PIN preview opens over the main screen until the student dismisses it. */
  private fun showFeaturePreview() {
    val student = currentStudent() ?: return
    val preferences = getSharedPreferences(AppConfig.featurePreviewKey, MODE_PRIVATE)
    // The default of true means the preview keeps opening for that student until false is stored
    // under the key plus the studentId.
    if (preferences.getBoolean(AppConfig.changePasswordAndPinCodeFeaturePreviewKey + student.studentId, true)) {
      launchActivity<FeaturePreviewActivity>("firstName" to student.firstName, "studentId" to student.studentId)
    }
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    // The deep link or the setting navigation was already handled before the state was saved
    skipDeepLink = if (!savedInstanceState.getBoolean("isNavigatedToSettingFinished")) {
      // Example: a saved flag of false with deepLink "" gives false, while deepLink "x" gives
      // true.
      val path = savedInstanceState.getString("deepLink", "")
      path != null && !path.isBlank()
    } else {
      true
    }
    // Returns 0 if the key is absent.
    savedFragmentId = savedInstanceState.getInt("currentFragment")
    super.onRestoreInstanceState(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Stores the intent's flag. On restore, any true value makes skipDeepLink true.
    outState.putBoolean("isNavigatedToSettingFinished", isNavigatedToSetting)
    outState.putString("deepLink", deepLink)
    outState.putInt("currentFragment", selectedTab)
    super.onSaveInstanceState(outState)
  }

  override fun updateAqi(
    aqiIconUrl: String,
    weatherIconUrl: String,
    backgroundImageUrl: String,
    aqi: Int,
    color: String,
  ) {
    // The tag is the tab id as text. The result is null whenever another tab has replaced Today,
    // and then the update is not applied.
    val todayFragment =
      supportFragmentManager.findFragmentByTag(DashboardTab.TODAY.id.toString()) as? TodayFragment
    todayFragment?.updateAqi(
      aqiIconUrl,
      weatherIconUrl,
      backgroundImageUrl,
      aqi,
      color,
      pendingAqiUpdate
    )
    pendingAqiUpdate = false
  }

  private fun initTabs() {
    findViewById<BottomNavigationBarView>(ResourceIds.bottomNavigationBar).run {
      val student = currentStudent()
      this.populate(
        this@MainActivity, imageList = listOf(
          NavigationItem(
            id = DashboardTab.TODAY.id,
            label = getString(R.string.general_tabbar_today),
            iconType = IconType.ICON.id,
            iconResId = R.drawable.ic_today_bold
          ),
          NavigationItem(
            id = DashboardTab.CLASS.id,
            label = getString(R.string.general_tabbar_class),
            iconType = IconType.ICON.id,
            iconResId = R.drawable.ic_class_list
          ),
          NavigationItem(
            id = DashboardTab.MENU.id,
            label = student?.firstName ?: "",
            iconType = IconType.PROFILE.id,
            imageUrl = student?.email ?: ""
          ),
          NavigationItem(
            id = DashboardTab.BANK.id,
            label = getString(R.string.general_tabbar_e_wallet),
            iconType = IconType.BANK.id,
            imageUrl = getLegacyAppSetting()?.sponsorLogoUrl ?: ""
          ),
        )
      ) { tabId ->
        when (tabId) {
          // Reselecting the current tab does nothing, so its fragment is not re-created.
          DashboardTab.TODAY.id -> if (!isTabSelected(DashboardTab.TODAY.id)) {
            showFragment(TodayFragment.newInstance(), DashboardTab.TODAY.id)
          }

          DashboardTab.CLASS.id -> if (!isTabSelected(DashboardTab.CLASS.id)) {
            showFragment(ClassListFragment.newInstance(), DashboardTab.CLASS.id)
          }

          DashboardTab.MENU.id -> if (!isTabSelected(DashboardTab.MENU.id)) {
            showFragment(MenuFragment.newInstance(), DashboardTab.MENU.id)
          }

          // Keeps the previously shown tab highlighted. The balance result arrives later, through
          // observeEWalletBalance or observeEWalletAccount.
          DashboardTab.BANK.id -> {
            this.setSelection(selectedTab)
            viewModel.fetchBalance(userId)
          }
        }
      }
    }
    // Example: a deep link equal to the BAY_E_WALLET type opens Today with that link. Any other
    // non-blank link opens Menu.
    if (!deepLink.isBlank() && !skipDeepLink) {
      if (deepLink == PaymentMethod.BAY_E_WALLET.type) {
        showFragment(TodayFragment.newInstance(deepLink), DashboardTab.TODAY.id)
      } else {
        showFragment(MenuFragment.newInstance(deepLink), DashboardTab.MENU.id)
      }
    } else if (isNavigatedToSetting && !skipDeepLink) {
      showFragment(MenuFragment.newInstance(isNavigatedToSetting = isNavigatedToSetting), DashboardTab.MENU.id)
    } else if (savedFragmentId != -1) {
      // The BANK id is never stored in selectedTab, so any other value falls to the empty else
      // branch and no fragment is added.
      when (savedFragmentId) {
        DashboardTab.TODAY.id -> showFragment(TodayFragment.newInstance(), DashboardTab.TODAY.id)
        DashboardTab.CLASS.id -> showFragment(
          ClassListFragment.newInstance(),
          DashboardTab.CLASS.id
        )

        DashboardTab.MENU.id -> showFragment(
          MenuFragment.newInstance(),
          DashboardTab.MENU.id
        )

        else -> {}
      }
    } else {
      showFragment(TodayFragment.newInstance(), DashboardTab.TODAY.id)
    }
  }

  private fun isTabSelected(id: Int): Boolean = selectedTab == id

  /**
   * A null balance is ignored. A non-null balance opens the wallet screen with the balance
   * serialized to JSON. The `!!` throws if there is no current student.
   */
  private fun observeEWalletBalance() = viewModel.balance.observe(this) {
    it?.run {
      val student = currentStudent()!!
      launchActivity<KrungsriEWalletActivity>(
        "accountName" to student.accountName,
        "accountNumber" to accountNumber,
        "studentId" to student.studentId,
        "imageProfileUrl" to student.profileImageUrl,
        "balanceResponse" to GsonExtensionsKt.toNullableJson(this)
      )
    }
  }

  /**
   * A non-null error goes to handleApiError. A null value is taken to mean there is no account, so
   * the registration screen opens with the student's names and citizen id.
   */
  private fun observeEWalletAccount() = viewModel.error.observe(this) {
    if (it != null) {
      handleApiError(it)
    } else {
      val student = currentStudent()!!
      Intent(
        this@MainActivity,
        KrungsriEWalletRegisterActivity::class.java
      ).apply {
        putExtra("firstName", student.firstName)
        putExtra("lastName", student.lastName)
        putExtra("citizenId", student.citizenId)
      }.also { startActivity(it) }
    }
  }

  private fun observeLoading() = viewModel.state.isLoading.observe(this) {
    // A null value is treated as not loading.
    if (it == true) loadingDialog.show() else loadingDialog.dismiss()
  }

  private fun showFragment(fragment: Fragment, id: Int) {
    // Looked up before the removals are queued; the fragment's tag is the tab id as text, which
    // updateAqi relies on to find TodayFragment.
    // The bar reports its first tab while initTabs runs, so that tab's add may still be pending.
    supportFragmentManager.executePendingTransactions()
    val existFragment = supportFragmentManager.findFragmentByTag(id.toString())
    // Each fragment except the target is removed in its own asynchronous commit. All of these are
    // queued ahead of the show or add below.
    supportFragmentManager.fragments.filter { it != existFragment }.forEach { f ->
      supportFragmentManager.beginTransaction().remove(f).commit()
    }
    if (existFragment != null) {
      // An existing fragment is reused, and the newly built fragment argument is dropped.
      supportFragmentManager.beginTransaction().show(existFragment).commit()
    } else {
      supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment, id.toString())
        .commit()
    }
    selectedTab = id
    findViewById<BottomNavigationBarView>(ResourceIds.bottomNavigationBar).setSelection(id)
  }

  /**
   * Passes the image and gender straight to the bar's MENU item.
   */
  fun updateMenuAvatar(imageUrl: String, gender: Long) {
    findViewById<BottomNavigationBarView>(ResourceIds.bottomNavigationBar).updateItemImage(
      DashboardTab.MENU.id,
      imageUrl,
      gender
    )
  }
}
