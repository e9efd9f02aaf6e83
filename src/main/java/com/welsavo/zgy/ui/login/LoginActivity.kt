/*
 * Runs a login screen with two modes, phone-number code and username/password, and one flag
 * switches between them. initData restores a saved user name into both inputs and sets the
 * starting mode. initListener sends clicks, text edits and checkbox changes to this activity, and
 * checkRules enables the main button only when the active mode's inputs pass the LoginHelper
 * checks and the agreement box is ticked. The main button asks LoginViewModel either to send a
 * code or to log in. netHandler observes both results: it opens CaptchaActivity after a code is
 * sent, and after a login it saves the token and user name to MMKV and moves to MainActivity.
 */
package com.welsavo.zgy.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.welsavo.zgy.R
import com.welsavo.zgy.components.common.ClearEditText
import com.welsavo.zgy.databinding.ActivityLoginBinding
import com.welsavo.zgy.ui.common.H5Activity
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.utils.XPopupManager
import com.welsavo.zgy.viewMode.LoginViewModel
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.AESUtils
import timber.log.Timber

class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, ClearEditText.TextChangedListener {

    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * True while username/password mode is shown and false in phone-code mode. onClick and
     * checkRules read it to choose the action and the validation rules.
     */
    private var isAccountType = false
    /**
     * Filled only by sendCaptchaCode and stays empty until a code is requested.
     */
    private var codePhoneNum = ""
    override fun initData() {
        // Set to true so that the changeUi call below flips it to false, which makes the screen
        // open in phone-code mode.
        isAccountType = true
        //账号密码登录回显账号
        val userName = MMKV.defaultMMKV().getString("userName", null)
        // A missing or empty saved name leaves both fields untouched.
        if (!userName.isNullOrEmpty()) {
            binding.etUserPhone.setText(userName)
            binding.etPhoneSms.setText(userName)
        }
        changeUi()
        spanText()
    }

    override fun initListener() {
        addClick(binding.tvAgree, this)
        addClick(binding.tvPrivacy, this)
        addClick(binding.tvLoginBtn, this)
        addClick(binding.tvCodeBtn, this)
        addClick(binding.ivCheckStatus, this)
        binding.etPhoneSms.addTextChangedListener(this)
        binding.etUserPhone.addTextChangedListener(this)
        binding.rlPassword.setTextChangedListener(this)
        binding.ivCheckStatus.setOnCheckedChangeListener(this)
    }

    override fun netHandler() {
        loginViewModel.dataSource.observe(this) {
            Timber.tag("tttt").i("返回的数据:${it}")
            val intent = Intent(this, CaptchaActivity::class.java)
            // The number passed on is the one captured when the code was requested, so an edit
            // made in between does not change it.
            intent.putExtra("phoneNum", codePhoneNum)
            startActivity(intent)
        }
        loginViewModel.loginData.observe(this) {
            // A null result stores null under this key; any other result is serialised to JSON
            // with Gson.
            MMKV.defaultMMKV().putString("userToken", it?.let { data -> Gson().toJson(data) })
            // The name saved comes from the password-mode field, and initData later restores it
            // into both fields.
            MMKV.defaultMMKV().putString(
                "userName", binding.etUserPhone.text.toString()
            )
            LoginHelper.loginStatus.value = true
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes this screen, so pressing back in MainActivity does not return to
            // the login form.
            this@LoginActivity.finish()
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.tv_agree -> {
                    showCheck()
                }
                R.id.iv_check_status -> {
                    // The box state is inverted first, and showCheck then acts on the new state.
                    binding.ivCheckStatus.isChecked = !binding.ivCheckStatus.isChecked
                    showCheck()
                }
                R.id.tv_login_btn -> {
                    // The same button sends a code in phone mode and submits credentials in
                    // password mode.
                    if (isAccountType) {
                        loginByAccount()
                    } else {
                        sendCaptchaCode()
                    }
                }
                R.id.tv_code_btn -> {
                    changeUi()
                }
                R.id.tv_privacy -> {
                    val bundle = Bundle()
                    // The page title is the text currently shown in tvPrivacy, which spanText
                    // replaces with both agreement titles.
                    bundle.putString("title", binding.tvPrivacy.text.toString())
                    bundle.putString("webUrl", "https://portal.example/pages/user.html")
                    val intent = Intent(this, H5Activity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    private fun showCheck() {
        // When the box is unticked, the popup decides: the box becomes ticked only if the view it
        // reports is the agree button. When the box is already ticked, it is cleared.
        if (!binding.ivCheckStatus.isChecked) {
            XPopupManager.showPrivacyPop { view ->
                binding.ivCheckStatus.isChecked = view.id == R.id.tv_agree
            }
        } else {
            binding.ivCheckStatus.isChecked = false
        }
    }

    private fun changeUi() {
        // Each call flips the mode and then lays out the screen for the new value. False shows the
        // code field and tip, true shows the user field and password box. Example: from initData,
        // true becomes false and the phone-code layout appears.
        isAccountType = !isAccountType
        // The layout follows the mode that was active before the toggle
        if (!isAccountType) {
            binding.tvLoginType.text = "手机快捷登录"
            binding.tvTip.visibility = View.VISIBLE
            binding.rlSmsCode.visibility = View.VISIBLE
            binding.etUserPhone.visibility = View.GONE
            binding.rlPassword.visibility = View.GONE
            binding.tvLoginBtn.text = "发送验证码"
            binding.tvCodeBtn.text = "账号密码登录"
        } else {
            binding.tvLoginType.text = "账号密码登录"
            binding.tvTip.visibility = View.GONE
            binding.rlSmsCode.visibility = View.GONE
            binding.etUserPhone.visibility = View.VISIBLE
            binding.rlPassword.visibility = View.VISIBLE
            binding.tvLoginBtn.text = "立即登录"
            binding.tvCodeBtn.text = "手机快捷登录"
        }
    }

    private fun sendCaptchaCode() {
        val params = mutableMapOf<String, Any>()
        // The number is trimmed before it is sent and kept so netHandler forwards the same value.
        codePhoneNum = binding.etPhoneSms.text.toString().trim()
        params["mobile"] = codePhoneNum
        loginViewModel.sendCode(params)
    }

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        // This callback and the two below all lead to checkRules, so edits in any field and
        // checkbox changes re-evaluate the button.
        checkRules()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkRules()
    }

    override fun onTextChanged(change: String) {
        checkRules()
    }

    /**
     * In phone mode the button needs a phone number that passes checkPhoneNum plus a ticked box.
     * In password mode the user name must also pass checkPhoneNum, and the password must pass
     * checkPassWord.
     */
    private fun checkRules() {
        val agreementSign = binding.ivCheckStatus.isChecked
        if (!isAccountType) {
            val phone = binding.etPhoneSms.text.toString()
            val phoneSign = LoginHelper.checkPhoneNum(phone)
            binding.tvLoginBtn.isEnabled = phoneSign && agreementSign
        } else {
            val userName = binding.etUserPhone.text.toString()
            val phoneSign = LoginHelper.checkPhoneNum(userName)
            val password = binding.rlPassword.getText()
            val passSign = LoginHelper.checkPassWord(password)
            binding.tvLoginBtn.isEnabled = phoneSign && agreementSign && passSign
        }
    }

    private fun loginByAccount() {
        val params = mutableMapOf<String, Any>()
        params["grant_type"] = "password"
        params["loginType"] = "password"
        val userName = binding.etUserPhone.text.toString().trim()
        params["username"] = userName
        val password = binding.rlPassword.getText()
        // The password is encrypted with the trimmed user name as the second argument; if
        // encryption returns null, an empty string is sent.
        val encryptPassword = AESUtils.encrypt(password, userName) ?: ""
        params["password"] = encryptPassword
        loginViewModel.login(params)
    }

    /**
     * 设置TextView部分字体点击事件和颜色
     */
    private fun spanText() {
        // The first bracketed title fills indices 0 to 8, the joining character sits at 9, and the
        // second title starts at 10 and runs to the end.
        val ssb = SpannableStringBuilder("《青松网用户协议》和《隐私政策》")
        //设置部分字体点击事件
        //户协议点击
        val teamClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtil.routerWebActivity(
                    this@LoginActivity, "https://portal.example/pages/platform.html", ""
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Both links use the same styling: a fixed red, no underline and a transparent
                // background.
                ds.color = Color.parseColor("#E94559")
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(
                    this@LoginActivity, com.cytefen.baselibrary.R.color.transparent
                )
            }
        }
        // End index 9 is exclusive, so this span covers exactly the first title with its brackets.
        ssb.setSpan(teamClickableSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //隐私政策点击
        val userPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtil.routerWebActivity(
                    this@LoginActivity, "https://portal.example/pages/privacy.html", ""
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#E94559")
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(
                    this@LoginActivity, com.cytefen.baselibrary.R.color.transparent
                )
            }
        }
        // The second span starts after the joining character and runs to the builder's length, so
        // it covers the whole second title.
        ssb.setSpan(userPrivacy, 10, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvPrivacy.text = ssb
        // 必须要加，点击才能生效
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }
}
