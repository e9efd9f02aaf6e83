/*
 * Submits a real-name and ID-number pair through AuthInfoViewModel.personAuth. When personAuthData
 * emits, it announces the change on the event bus and closes. The submit button is enabled only
 * while both fields are non-empty, and the length rule is checked on click.
 */
package com.welsavo.zgy.ui.setting.activity

import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.databinding.ActivityPersonAuthBinding
import com.welsavo.zgy.utils.ViewUtil.watchTextChanges
import com.welsavo.zgy.viewMode.AuthInfoViewModel
import com.cytefen.baselibrary.base.BaseActivity

class PersonAuthActivity : BaseActivity<ActivityPersonAuthBinding>(){

    private val authInfoViewModel by viewModels<AuthInfoViewModel>()

    override fun initListener() {
        binding.etRealName.watchTextChanges { _: CharSequence?, _: Int, _: Int, _: Int ->
            authConfigEnable()
        }

        binding.etIdNum.watchTextChanges { _: CharSequence?, _: Int, _: Int, _: Int ->
            authConfigEnable()
        }

        binding.bottomBtn.setOnClickListener {
            val realName = binding.etRealName.text.toString()
            val ident = binding.etIdNum.text.toString()
            // The raw text must be exactly 18 characters: 17 or 19 shows a toast and returns
            // before any request, and a trailing space counts toward the length.
            if (ident.length != 18){
                ToastUtils.showLong("请输入正确的证件号码！")
                return@setOnClickListener
            }
            authInfoViewModel.personAuth(ident, realName)
        }

        authInfoViewModel.personAuthData.observe(this){
            ToastUtils.showLong("认证成功")
            // Listeners on the updateAuthState key receive true before this activity finishes.
            LiveEventBus.get<Boolean>("updateAuthState").post(true)
            finish()
        }

    }

    /**
     * Runs after each edit in either field, so the button follows the current input.
     */
    private fun authConfigEnable() {
        val realName = binding.etRealName.text.toString()
        val ident = binding.etIdNum.text.toString()
        binding.bottomBtn.isEnabled = realName.isNotEmpty() && ident.isNotEmpty()
    }

    override fun initData() {

    }

    override fun netHandler() {

    }

}
