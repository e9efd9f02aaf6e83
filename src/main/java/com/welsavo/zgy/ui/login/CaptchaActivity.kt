package com.welsavo.zgy.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.StringUtils
import com.welsavo.zgy.components.login.CaptchaLayout
import com.welsavo.zgy.databinding.ActivityCaptchaBinding
import com.welsavo.zgy.ui.home.activity.MainActivity
import com.welsavo.zgy.utils.LoginHelper
import com.welsavo.zgy.viewMode.LoginViewModel

/**
 * Second step of the SMS login: LoginActivity has sent a code to the "phoneNum" extra. Six digits
 * entered log in; a successful login is stored as in LoginActivity and opens a new MainActivity.
 * The code can be sent again once the countdown has run out.
 */
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>(), CaptchaLayout.OnInputListener {

    private val loginViewModel by viewModels<LoginViewModel>()
    private var phoneNum = ""
    private var countDownTimer: CountDownTimer? = null

    override fun initData() {
        phoneNum = intent.getStringExtra("phoneNum").orEmpty().trim()
        binding.tvTip.text = "验证码已发送至 ${StringUtils.formatPhoneNumber(phoneNum)}"
        // The code was sent just before this screen opened.
        startCountDown()
    }

    override fun initListener() {
        binding.clCode.setOnInputListener(this)
        addClick(binding.tvCountdown) {
            loginViewModel.sendCode(mutableMapOf<String, Any>("mobile" to phoneNum))
        }
    }

    override fun netHandler() {
        loginViewModel.dataSource.observe(this) {
            startCountDown()
        }
        loginViewModel.loginData.observe(this) {
            MMKV.defaultMMKV().putString("userToken", it?.let { data -> Gson().toJson(data) })
            MMKV.defaultMMKV().putString("userName", phoneNum)
            LoginHelper.loginStatus.value = true
            ActivityUtils.finishActivity(LoginActivity::class.java)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /** Called by the code input each time it holds six characters. */
    override fun onSuccess(code: String) {
        val params = mutableMapOf<String, Any>()
        params["grant_type"] = "sms"
        params["loginType"] = "sms"
        params["username"] = phoneNum
        params["code"] = code
        loginViewModel.login(params)
    }

    /** Disables resending for 60 s, showing the seconds left. */
    private fun startCountDown() {
        countDownTimer?.cancel()
        binding.tvCountdown.isEnabled = false
        binding.tvCountdown.setTextColor(Color.parseColor("#999999"))
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountdown.text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                binding.tvCountdown.setTextColor(Color.parseColor("#E94559"))
                binding.tvCountdown.text = "重新获取验证码"
                binding.tvCountdown.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
