/*
 * Handles logging out and account termination, with both paths ending in the same local cleanup.
 * Logout shows a confirmation dialog and calls the setting view model; any value it emits on its
 * exit data runs the cleanup. Termination confirms first, calls the user info view model, and its
 * result shows a hint popup whose callback runs the cleanup. Both observers are registered in
 * initListener, before either button can send a request.
 */
package com.welsavo.zgy.ui.setting.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivitySignOutBinding
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.SettingViewModel
import com.welsavo.zgy.viewMode.UserInfoViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils

class SignOutActivity : BaseActivity<ActivitySignOutBinding>() {

    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val settingViewModel by viewModels<SettingViewModel>()
    override fun initData() {

    }

    override fun initListener() {
        //退出登录结果
        settingViewModel.exitLiveData.observe(this) {
            // Runs on every emission, whatever the emitted value is.
            clearLocalData()
        }

        binding.tvExitLogin.setOnClickListener {
            exitApp()
        }
        binding.tvTerminateUser.setOnClickListener {
            XPopupManager.showConfigTerminateUserPop {
                userInfoViewModel.terminateUser()
            }
        }
        userInfoViewModel.terminateData.observe(this) {
            XPopupManager.showTerminateHintPop {
                clearLocalData()
            }
        }
    }

    override fun netHandler() {
        showTipText()
    }

    private fun showTipText() {
        val spannableStringBuilder =
            SpannableStringBuilder("注销意味着您将无法继续使用该权益，为保障您的权益，我们诚挚建议您放弃注销账号")
        // The span runs from length minus 9 to length, so only the last 9 characters are coloured;
        // editing the sentence's ending changes which text is highlighted.
        val colorPrimary = ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_main_color))
        // 高亮末尾的建议文字
        spannableStringBuilder.setSpan(
            colorPrimary,
            spannableStringBuilder.length - 9,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvOutTip.text = spannableStringBuilder
    }


    /**
     * 确认退出app
     */
    private fun exitApp() {
        XPopupManager.showCommonDialog(
            "确认要退出星禾财税合规\nAi交付平台吗？",
            confirmListener = {
                settingViewModel.exitLogin()
            }
        )
    }

    /**
     * 清除本地数据
     */
    private fun clearLocalData() {
        ActivityUtils.finishActivity(SettingActivity::class.java)//关闭设置页面
        // Only these four stored keys are removed; any other persisted data stays.
        PersistUtils.clearKey(
            "userToken",
            "userInfo",
            "erpInfo",
            "erpInfo_new"
        )
        // The broadcast and the login status change are both sent before finish closes this
        // screen.
        LiveEventBus.get("exitLogin", Boolean::class.java).post(true)
        LoginHelper.loginStatus.postValue(false)
        finish()
    }
}
