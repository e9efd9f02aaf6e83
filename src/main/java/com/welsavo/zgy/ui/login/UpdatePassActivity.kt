/*
 * Lets the user set a new password: edits to either field re-check the rules to enable the submit
 * view, and a click re-checks, encrypts the password and sends it through authViewModel.
 * netHandler then closes this screen and any AuthActivity when a reset result arrives.
 */
package com.welsavo.zgy.ui.login

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.welsavo.zgy.components.common.ClearEditText
import com.welsavo.zgy.databinding.ActivityUpdatePassBinding
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.viewMode.AuthViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.AESUtils
import com.cytefen.baselibrary.utils.PersistUtils

class UpdatePassActivity : BaseActivity<ActivityUpdatePassBinding>(), ClearEditText.TextChangedListener {
    override fun initData() {
        // The title prefix comes from the "passWordType" extra, or the default label when the
        // extra is absent.
        val pwType = intent.getStringExtra("passWordType") ?: "设置"
        binding.titleBar.setTitleText("$pwType" + "密码");
    }

    override fun initListener() {
        // Both fields report to onTextChanged, so editing either one refreshes the enabled state.
        binding.cetConfirm.setTextChangedListener(this)
        binding.cetNew.setTextChangedListener(this)
        binding.tvUpdate.setOnClickListener {
            val newPassword = binding.cetNew.getText()

            val confirmPassword = binding.cetConfirm.getText()

            // 校验密码规范
            if (!isPasswordValid(newPassword)) {
                ToastUtils.showLong("请输入符合规范的密码：6-20个字符，包含字母、数字或符号中的至少两种")
                return@setOnClickListener
            }

            // 校验两次密码是否一致
            if (newPassword != confirmPassword) {
                ToastUtils.showLong("确认密码和新密码不一致！")
                return@setOnClickListener
            }

            // 以本地保存的用户手机号作为密钥加密新密码
            val userInfo = PersistUtils.getDataForLocal<UserInfo>("userInfo")
            val encryptedPassword =
                AESUtils.encrypt(newPassword, userInfo?.phone.toString().trim()).toString()
            authViewModel.resetPassword(userInfo?.phone.toString().trim(), encryptedPassword)

        }
    }

    override fun netHandler() {
        // Any value emitted here is treated as success, and its content is not inspected.
        authViewModel.resetPasswordData.observe(this, Observer {
            ToastUtils.showLong("密码设置成功")
            ActivityUtils.finishActivity(AuthActivity::class.java)
            finish()
        })
    }

    override fun onTextChanged(change: String) {
        // 校验密码规范及两次密码是否一致
        val newPassword = binding.cetNew.getText()
        val confirmPassword = binding.cetConfirm.getText()
        // For example, "abc123" with a matching confirmation enables the button, while "abcdef"
        // fails because it has no digit or non-word character.
        binding.tvUpdate.isEnabled = isPasswordValid(newPassword) && confirmPassword == newPassword
    }

    private val authViewModel: AuthViewModel by viewModels()

    private fun isPasswordValid(password: String): Boolean {
        val regex = Regex(regular)
        return regex.matches(password)
    }

    /**
     * The lookaheads require at least one letter and at least one digit or non-word character, and
     * the whole string must be 6 to 20 non-whitespace characters.
     */
    private val regular =  "^(?=.*[a-zA-Z])(?=.*[\\d\\W])[a-zA-Z\\d\\S]{6,20}\$"

}
