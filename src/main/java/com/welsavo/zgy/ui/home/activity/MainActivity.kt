/*
 * Hosts the app's four main tabs in one container: all four fragments are added once, and
 * switchFragment only hides and shows them, recording the visible index in position.
 * Bottom-navigation taps, the "exitLogin" event and 401 messages all go through switchFragment.
 * netHandler starts the dictionary, app-info and menu requests, and the observers registered in
 * initListener store or act on their results. Once a menu result arrives it sets aiData, which
 * with position decides whether the floating AI button shows. Back must be pressed twice within
 * three seconds to finish, and each resume may show a popup, at most once every two hours.
 */
package com.welsavo.zgy.ui.home.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.BaseApplication
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityHomeBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.welsavo.zgy.ui.cockpit.fragment.CockpitFragment
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.welsavo.zgy.ui.home.fragment.ErpFragment
import com.welsavo.zgy.ui.home.fragment.HomeFragment
import com.welsavo.zgy.ui.home.fragment.PersonalFragment
import com.welsavo.zgy.utils.AppUpdateHelper
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.PermissionManager
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.CommonViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.entity.MessageEvent
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.StatusBarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityHomeBinding>() {
    /**
     * Its LiveData are observed in initListener, and loadLocalData fires the requests that feed
     * them.
     */
    private val commonViewModel by lazy { CommonViewModel() }
    private val homeFragment = HomeFragment()
    private val profileFragment = PersonalFragment()
    private val erpFragment = ErpFragment()
    private val cockpitFragment = CockpitFragment()
    /**
     * Index of the visible tab (0 home, 1 cockpit, 2 enterprise, 3 personal), read by showAiBtn.
     */
    private var position = 0
    /**
     * Stays null until the menu response has a matching entry, so until then the AI button is
     * hidden and its click does nothing.
     */
    private var aiData: MenuChildData? = null

    //返回键监听器
    var isCanEx = false
    /**
     * Runs the reset delay on the main thread, the same thread the back callback uses to read the
     * flag.
     */
    private val backPressedHandler = CoroutineScope(Dispatchers.Main)
    /**
     * Example: a press at 0 s shows the toast and arms the flag, and a second press at 2 s
     * finishes; a second press at 4 s instead toasts again, because the flag was cleared at 3 s.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isCanEx) {
                finish()
            } else {
                ToastUtils.showLong(getString(R.string.main_double_press_out))
                isCanEx = true
                backPressedHandler.launch {
                    delay(3000)
                    isCanEx = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.immersive(this)
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback only acts while the
        // activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun initView() {
        // The click needs aiData to be set and LoginHelper.isLogin(true) to pass before routing to
        // its ext2.
        binding.ivFloatingButton.setOnClickListener {
            aiData?.let {
                if (!LoginHelper.isLogin(true)) {
                    return@setOnClickListener
                }
                AppUtils.routeAny(it.ext2)
            }
        }
    }

    override fun initData() {
        initBottomNavigationView()
    }

    override fun initListener() {
        // The Boolean value is ignored: every event returns to the tab in the launch intent's
        // "fragmentIndex", or 0 if it is missing, updating both the fragments and the nav
        // selection.
        LiveEventBus.get("exitLogin", Boolean::class.java).observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                val child = intent.getIntExtra("fragmentIndex", 0)
                switchFragment(child)
                switchNavigation(child)
            }
        })
        // Both dictionary requests deliver into this one LiveData, so the first element tells them
        // apart: a parentCode of "YCSHG_GREET_WORDS" is saved as erp_random and a code of "AREA"
        // as local_area, and any other list is dropped.
        commonViewModel.dicData.observe(this) {
            if (!it.isNullOrEmpty() && it.size > 0) {
                val zoneBean = it[0]
                if (zoneBean.parentCode == "YCSHG_GREET_WORDS") {
                    PersistUtils["erp_random"] = it
                } else if (zoneBean.code == "AREA") {
                    PersistUtils["local_area"] = it
                }
            }
        }
        // Only the first menu entry is checked; when its code is "ZGY_ZZX_AI" and it has children,
        // the first child becomes aiData. Otherwise aiData keeps its previous value.
        commonViewModel.menuList.observe(this) {
            if (it.isNotEmpty()) {
                it[0].children?.apply {
                    if (it[0].menuCode == "ZGY_ZZX_AI" && this.isNotEmpty()) {
                        aiData = this[0]
                        showAiBtn()
                    }
                }
            }
        }
        // A null app-info result skips the update check.
        commonViewModel.appInfoData.observe(this) {
            it?.apply {
                AppUpdateHelper.checkUpdate(it)
            }
        }
    }

    /**
     * Starts the requests the observers consume, then the location check.
     */
    override fun netHandler() {
        loadLocalData()
        openLocation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the two-hour throttle lives inside dialog.
        dialog()
    }

    /**
     * All fragments stay attached and only their visibility changes, so each keeps its state
     * across tab switches. Home stays visible, matching the initial position of 0.
     */
    private fun initBottomNavigationView() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.main_fragment_container, homeFragment, "Home")
            add(R.id.main_fragment_container, cockpitFragment, "Cockpit")
            add(R.id.main_fragment_container, erpFragment, "Erp")
            add(R.id.main_fragment_container, profileFragment, "Profile")
            hide(cockpitFragment)
            hide(erpFragment)
            hide(profileFragment)
            commit()
        }
        //设置底部导航列表item，不使用BottomNavigationView默认着色
        binding.navView.itemIconTintList = null
        // 为底部导航视图设置监听器
        binding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> switchFragment(0)
                R.id.navigation_cockpit -> {
                    switchFragment(1)
                    cockpitDemonstrationDialog()
                }
                R.id.navigation_enterprise -> switchFragment(2)
                // Returning false leaves the previous item selected and no fragment is switched.
                R.id.navigation_personal -> {
                    if (!LoginHelper.isLogin()) {
                        ToastUtils.showLong("请先登录！")
                        return@setOnItemSelectedListener false
                    }
                    switchFragment(3)
                }
            }
            true
        }
    }

    private fun cockpitDemonstrationDialog() {
        // 获取上次弹出演示的时间戳
        val lastLoginTimestamp = PersistUtils.getDataForLocal<Long>("cockpit_demonstration_date")
        // 获取当前时间戳
        val currentTimestamp = System.currentTimeMillis()
        // 计算时间差（毫秒），没有记录时按0计算
        val timeDifference = currentTimestamp - (lastLoginTimestamp ?: 0L)
        // 24小时 = 24 * 60 * 60 * 1000 毫秒
        val dayTimestamp = 24 * 60 * 60 * 1000L

        // 如果超过24小时
        if (timeDifference >= dayTimestamp) {
            // Example: if the last showing was 23 h ago, the difference is below 86,400,000 ms and
            // nothing shows. If nothing was ever stored, the difference is the whole epoch time,
            // so it shows.
            XPopupManager.showCockpitDemonstration()
            // 保存当前时间戳
            PersistUtils["cockpit_demonstration_date"] = currentTimestamp
        }
    }

    /**
     * Indices outside 0–3 leave the selection unchanged.
     */
    private fun switchNavigation(position: Int) {
        when (position) {
            0 -> binding.navView.selectedItemId = R.id.navigation_home
            1 -> binding.navView.selectedItemId = R.id.navigation_cockpit
            2 -> binding.navView.selectedItemId = R.id.navigation_enterprise
            3 -> binding.navView.selectedItemId = R.id.navigation_personal
        }
    }

    /**
     * position and the AI button are updated before the transaction. An index outside 0–3 still
     * stores position, which hides the button, but commits a transaction that changes no fragment.
     */
    private fun switchFragment(position: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        this.position = position
        showAiBtn()
        when (position) {
            0 -> beginTransaction.hide(profileFragment).hide(erpFragment)
                .hide(cockpitFragment).show(homeFragment)
            1 -> beginTransaction.hide(homeFragment).hide(profileFragment)
                .hide(erpFragment).show(cockpitFragment)
            2 -> beginTransaction.hide(homeFragment).hide(profileFragment)
                .hide(cockpitFragment).show(erpFragment)
            3 -> beginTransaction.hide(homeFragment).hide(erpFragment)
                .hide(cockpitFragment).show(profileFragment)
        }
        // Also while stopped behind another screen: log-out ("exitLogin") switches tabs from there.
        beginTransaction.commitAllowingStateLoss()
    }


    /**
     * postValue delivers the logged-out status on the main thread later, while the return to the
     * home tab happens at once.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent.code == 401) {
            LoginHelper.loginStatus.postValue(false)
            switchFragment(0)
            switchNavigation(0)
        }
    }

    /**
     * The same map variable is reassigned to a new map for the second request; the results are
     * told apart by the dicData observer.
     */
    private fun loadLocalData() {
        var params = mutableMapOf(
            "code" to "AREA",
            "queryTypeEnum" to "ALL"
        )
        commonViewModel.getDictionaryList(params)
        params = mutableMapOf(
            "code" to "YCSHG_GREET_WORDS",
            "queryTypeEnum" to "ONLY_DIRECT_CHILD"
        )
        commonViewModel.getDictionaryList(params)
        commonViewModel.getAppInfo()
        commonViewModel.getMenuList("ZGY_ZZX_AI", false)
    }

    /**
     * 权限校验
     */
    private fun openLocation() {
        // Location starts only when GPS is on and coarse location is granted. With GPS off, the
        // toast shows and no permission is asked.
        if (!AppUtils.isOPen(this)) {
            ToastUtils.showLong("请开启GPS定位")
            return
        }
        PermissionManager.inspectAndRequestPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), "位置权限使用说明",
            "授权后可在应用内使用定位功能，用于给您推荐附近门店") { permissionResult ->
            if (permissionResult) {
                BaseApplication.getInstance().startLocation()
            }
        }
    }

    /**
     * 根据用户登录与否与ERP是否绑定，弹出不同弹窗
     */
    private fun dialog() {
        // dialog_date is stored in whole minutes, unlike the milliseconds used by the cockpit key.
        // Example: a stored value of 1000 blocks popups until minute 1120 (120 minutes later); a
        // missing value counts as 0, so a popup can show at once.
        val userInfo = PersistUtils.getDataForLocal<String>("userName")
        val erpLoginInfo = ErpHelper.getBindErp()
        val lastLoginTimestamp = PersistUtils.getDataForLocal<Long>("dialog_date") ?: 0L
        val currentTimeMillis = (System.currentTimeMillis() / 1000) / 60
        if (currentTimeMillis - lastLoginTimestamp >= 2 * 60) {
            // If no user name is saved, the register popup shows. If a name exists, the user is
            // logged in and an ERP is bound, the analysis popup shows. In any other case nothing
            // is shown and the timestamp is not updated, so the check runs again on the next
            // resume.
            if (userInfo.isNullOrEmpty()) {
                XPopupManager.showRegisterPop()
                PersistUtils["dialog_date"] = ((System.currentTimeMillis() / 1000) / 60)
            } else if (LoginHelper.isLogin(false) && erpLoginInfo != null) {
                XPopupManager.showAnalysisDialog()
                PersistUtils["dialog_date"] = ((System.currentTimeMillis() / 1000) / 60)
            }
        }
    }

    /**
     * This runs both on tab switches and when the menu arrives, so the button is right whichever
     * happens first.
     */
    private fun showAiBtn() {
        binding.ivFloatingButton.visibility = if ((position == 0 || position == 2) && aiData != null) View.VISIBLE else View.GONE
    }
}
