/*
 * Builds a settings screen as a list of labelled rows and handles row taps, avatar changes and
 * logout. initData fills settingList, including the current cache size, and loadList binds that
 * list to the RecyclerView through SettingAdapter, with this activity as the item click listener.
 * For an avatar, a row tap opens a bottom sheet, PhotoUtils reports the picture through onFile,
 * settingViewModel uploads it, and userInfoViewModel.updateUserInfo receives the new id and url;
 * its LiveData observer then shows the toast. Logout runs from the exit button through a confirm
 * dialog to exitLogin, whose LiveData observer clears stored login data and closes the screen.
 */
package com.welsavo.zgy.ui.setting.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivitySettingBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.setting.SettingData
import com.welsavo.zgy.ui.setting.adapter.SettingAdapter
import com.welsavo.zgy.utils.AppUtils
import com.welsavo.zgy.utils.CacheUtils
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.PhotoUtils
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.SettingViewModel
import com.welsavo.zgy.viewMode.UserInfoViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.ToastUtils
import timber.log.Timber
import com.welsavo.zgy.utils.UploadImageManager
import java.io.File

class SettingActivity : BaseActivity<ActivitySettingBinding>(),
    PhotoUtils.PictureListener,
    BaseQuickAdapter.OnItemClickListener<SettingData>,
    View.OnClickListener {

    var adapter: SettingAdapter? = null
    /**
     * Row order is relied on elsewhere: the clear-cache refresh in onClick edits index 5, which is
     * the "清除缓存" row as added in initData. Taps are matched by subTitle text, so a renamed label
     * needs its onClick branch renamed too.
     */
    private val settingList: MutableList<SettingData> = mutableListOf()
    /**
     * Created with this activity as both host and PictureListener, so chosen or captured pictures
     * come back through onFile.
     */
    private var photoUtils = PhotoUtils(this, this)
    private val settingViewModel: SettingViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun initData() {
        // The cache size is read once here; after that, only the clear-cache action updates it.
        val cache = CacheUtils.getAppCacheSize(this)
        val formatCacheSize: String = CacheUtils.formatCacheSize(cache)
        settingList.add(SettingData("账号与安全"))
        settingList.add(SettingData("头像设置"))
        settingList.add(SettingData("认证信息"))
        settingList.add(SettingData("服务条款及隐私"))
        settingList.add(SettingData("版本号", AppUtils.getVersionName(), "", false))
        settingList.add(SettingData("清除缓存", formatCacheSize))
        settingList.add(SettingData("投诉反馈"))
        settingList.add(SettingData("账号注销"))
        settingList.add(SettingData("切换身份"))
    }

    override fun initListener() {
        addClick(binding.tvExit, this)
        // Fires after settingViewModel.exitLogin. The two clearKey calls differ only in their last
        // key, so both "erpInfo" and "erpInfo_new" are removed along with token and user info. The
        // handler then broadcasts the exitLogin event, marks the user as logged out and finishes
        // the screen.
        settingViewModel.exitLiveData.observe(this) {
            PersistUtils.clearKey("userToken", "userInfo", "erpInfo")
            PersistUtils.clearKey("userToken", "userInfo", "erpInfo_new")
            LiveEventBus.get("exitLogin", Boolean::class.java).post(true)
            LoginHelper.loginStatus.postValue(false)
            finish()
        }
        // Runs when the avatar update from onFile returns. It shows the success toast and posts
        // false to loginStatus.
        userInfoViewModel.updateUserInfoData.observe(this, Observer {
            Timber.tag("tttt").i("dddfff:$it")
            ToastUtils.longToast("头像设置成功")
            LoginHelper.loginStatus.postValue(false)
        })
    }

    override fun netHandler() {
        loadList()
    }

    private fun loadList() {
        // A new adapter is built over the same settingList each time, and its item clicks go to
        // onClick(adapter, view, position).
        adapter = SettingAdapter(settingList)
        binding.crvSetting.layoutManager = LinearLayoutManager(this)
        binding.crvSetting.adapter = adapter
        adapter?.setOnItemClickListener(this)
    }

    private fun setHeader() {
        val sysData = mutableListOf<SysCodeData>()
        sysData.add(SysCodeData("拍照", "101"))
        sysData.add(SysCodeData("从相册选取", "102"))
        // The callback matches the codes "101" and "102" set just above to choose camera-only or
        // album picking.
        XPopupManager.showBottomSheetDialog(sysData, "") {
            if (it.code == "101") {
                photoUtils.openOnlyCamera()
            }
            if (it.code == "102") {
                photoUtils.openAlbumCamera(false)
            }
        }
    }

    override fun onFile(file: File) {
        // The upload result's id and url become the avatarId and avatarUrl parameters for the user
        // info update.
        UploadImageManager.run { settingViewModel.upLoadImage(file) { uploadImage ->
            ToastUtils.shortToast(uploadImage!!)
            val param = mutableMapOf<String, Any>()
            param["avatarId"] = uploadImage.id
            param["avatarUrl"] = uploadImage.url
            userInfoViewModel.updateUserInfo(param)
        } }
    }

    override fun onClick(adapter: BaseQuickAdapter<SettingData, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // Dispatch is by the row's subTitle text. Rows with no branch, such as the version row,
        // and a null item do nothing.
        when (item?.subTitle) {
            "账号与安全" -> {
                startActivity(Intent(this, AccountActivity::class.java))
            }
            "头像设置" -> {
                setHeader()
            }
            "认证信息" -> {
                startActivity(Intent(this, AuthInfoActivity::class.java))
            }
            "服务条款及隐私" -> {
                startActivity(Intent(this, PrivacyListsActivity::class.java))
            }
            "清除缓存" -> {
                XPopupManager.showCommonDialog(
                    "确认清除缓存吗？",
                    confirmListener = {
                        CacheUtils.clearAppCache(this)
                        // Refresh the cache size row (index 5) after clearing has had time to finish
                        Handler(Looper.myLooper()!!).postDelayed({
                            val appCacheSize = CacheUtils.getAppCacheSize(this)
                            val formatCacheSize: String = CacheUtils.formatCacheSize(appCacheSize)
                            // This adapter is the callback parameter, and index 5 must still be
                            // the clear-cache row for the size to land on the right row.
                            adapter.getItem(5)?.content = formatCacheSize
                            adapter.notifyItemChanged(5)
                        }, 500)
                    }
                )

            }
            "投诉反馈" -> {
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            "账号注销" -> {
                startActivity(Intent(this, SignOutActivity::class.java))
            }
            "切换身份" -> {
                startActivity(Intent(this, ChangeIdActivity::class.java))
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the exit button is handled; clicks from any other view are ignored.
        when (v?.id) {
            R.id.tv_exit -> {
                exitApp()
            }
        }
    }

    /**
     * exitLogin runs only after the user confirms. The local cleanup happens in the exitLiveData
     * observer.
     */
    private fun exitApp() {
        XPopupManager.showCommonDialog(
            "确认要退出演示应用\n示例系统吗？",
            confirmListener = {
                settingViewModel.exitLogin()
            }
        )
    }
}
