/*
 * Shows the account settings screen as a three-row list: phone number, login password and
 * nickname. The rows are first filled from the user cached locally under the key "userInfo". Each
 * onResume asks PersonalViewModel for fresh user data. Its observer then rewrites the phone and
 * nickname rows in place in the same list the adapter holds. Tapping the password row opens
 * AuthActivity, and tapping the nickname row opens InputNicknameActivity.
 */
package com.welsavo.zgy.ui.setting.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.databinding.ActivityAccountBinding
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.repository.setting.SettingData
import com.welsavo.zgy.ui.common.InputNicknameActivity
import com.welsavo.zgy.ui.login.AuthActivity
import com.welsavo.zgy.ui.setting.adapter.SettingAdapter
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.viewMode.PersonalViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.StringUtils

/**
 * @description 账户
 */
class AccountActivity : BaseActivity<ActivityAccountBinding>(), BaseQuickAdapter.OnItemClickListener<SettingData> {
    private var userInfo: UserInfo? = null
    /**
     * Rows sit at fixed positions: 0 is phone, 1 is password and 2 is nickname. The observer
     * overwrites rows by these indices, so the order of adds in initView must stay as it is.
     */
    private val accountList: MutableList<SettingData> = mutableListOf()
    private var adapter: SettingAdapter? = null
    private val personalViewModel by viewModels<PersonalViewModel>()
    override fun initView() {
        // If a field is null, toString turns it into the text "null", and that text is what the
        // row shows.
        userInfo = PersistUtils.getDataForLocal<UserInfo>("userInfo")
        var phone = StringUtils.formatPhoneNumber(userInfo?.phone.toString())
        accountList.add(SettingData("手机号", phone, showRight = false))
        accountList.add(SettingData("登录密码", "修改密码"))
        accountList.add(SettingData("猪哥云昵称", userInfo?.nickname.toString()))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after editing the nickname, so the rows
        // pick up changes made elsewhere.
        personalViewModel.getUserInfo()
    }

    override fun initData() {
    }

    override fun initListener() {
        personalViewModel.userInfoData.observe(this) {
            userInfo = it
            val phone = StringUtils.formatPhoneNumber(it?.phone.toString())
            // Assigns by index instead of adding, so the list keeps exactly three rows however
            // many times the data reloads.
            accountList[0] = SettingData("手机号", phone, showRight = false)
            accountList[2] = SettingData("猪哥云昵称", it?.nickname.toString())
            // The safe call skips the refresh while loadList has not created the adapter yet.
            adapter?.notifyDataSetChanged()
            LoginHelper.loginStatus.postValue(true)
        }
    }

    override fun netHandler() {
        loadList()
    }

    private fun loadList() {
        // The adapter holds the same accountList instance, so the observer's in-place edits show
        // once it calls notifyDataSetChanged.
        adapter = SettingAdapter(accountList)
        binding.crvAccount.layoutManager = LinearLayoutManager(this)
        binding.crvAccount.adapter = adapter
        adapter?.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<SettingData, *>, view: View, position: Int) {
        // Matches the tapped item's subTitle. Any other value, including the phone row or null,
        // does nothing.
        when (adapter.getItem(position)?.subTitle) {
            "登录密码" -> {
                IntentUtil.startActivity<AuthActivity>(this@AccountActivity)
            }

            "猪哥云昵称" -> IntentUtil.startActivity<InputNicknameActivity>(this@AccountActivity, "nickName", userInfo?.nickname.toString())
        }
    }
}
