/*
 * Drives an SMS verification screen. It shows the stored user's formatted phone number, asks the
 * view model to send a code, and enables submit once six characters are typed. A successful send
 * starts a WorkManager countdown whose progress is copied into the view model's remaining-time
 * LiveData, which relabels and disables the send button until it reaches zero. Submitting passes
 * the phone number and trimmed input to the view model's check, and any emitted result opens
 * UpdatePassActivity.
 */
package com.welsavo.zgy.ui.login

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ActivityAuthBinding
import com.welsavo.zgy.repository.home.UserInfo
import com.welsavo.zgy.utils.IntentUtil
import com.welsavo.zgy.viewMode.AuthViewModel
import com.cytefen.baselibrary.base.BaseActivity
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.StringUtils

class AuthActivity : BaseActivity<ActivityAuthBinding>(), View.OnClickListener, TextWatcher {
    private var userInfo: UserInfo? = null
    private val authViewModel: AuthViewModel by viewModels<AuthViewModel>()
    override fun netHandler() {

    }


    override fun initData() {
    }

    override fun initView() {
        // Loaded once per view setup. If userInfo or its phone is null, the string template yields
        // the text "null", and that is what gets formatted and shown.
        userInfo = PersistUtils.getDataForLocal<UserInfo>("userInfo")
        val phoneFormat = StringUtils.formatPhoneNumber("${userInfo?.phone}")
        binding.phoneNumb.text = phoneFormat
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private var countDownWorkRequest: OneTimeWorkRequest? = null
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable gives a null length, which fails the == 6 test, so the button stays
        // disabled.
        binding.bottomBtn.isEnabled = s?.length != 0 && s?.length == 6

    }

    override fun initListener() {
        addClick(binding.tvSendCode,this)
        addClick(binding.bottomBtn,this)
        binding.etInput.addTextChangedListener(this)
        authViewModel.forgetSendCode.observe(this) {
            startCountDown()
        }
        authViewModel.updateRemainingTime.observe(this) {
            // Grey is applied on every tick, and the else branch overrides it with red once the
            // countdown ends.
            binding.tvSendCode.setTextColor(Color.parseColor("#999999"))
            // Values are milliseconds. For example, 59000 shows "59s", while anything below 1000
            // divides to 0 and re-enables the button.
            val remainingTime = it / 1000
            if (remainingTime >= 1) {
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.text = "已发送（${remainingTime}s）"
            } else {
                binding.tvSendCode.setTextColor(Color.parseColor("#E94559"))
                binding.tvSendCode.text = "获取验证码"
                binding.tvSendCode.isEnabled = true
            }
        }
        authViewModel.checkSmsCodeData.observe(this) {
            IntentUtil.start(this, UpdatePassActivity::class.java)
        }
    }

    // Runs the countdown in a worker and mirrors its remaining time into the view model
    private fun startCountDown() {
        // Passed to CountDownWorker under the "total_time" and "interval" keys.
        val totalTime = 59000L
        val interval = 1000L
        val inputData = workDataOf(
            "total_time" to totalTime,
            "interval" to interval
        )

        // Overwritten on every send, so onDestroy cancels only the most recent request.
        countDownWorkRequest = OneTimeWorkRequestBuilder<CountDownWorker>()
            .setInputData(inputData)
            .build()
        countDownWorkRequest?.let { request ->
            WorkManager.getInstance(this).enqueue(request)
            // Observed with the activity's lifecycle. RUNNING copies the "remaining_time" progress
            // into the view model, defaulting to 0 if it is missing. SUCCEEDED forces 0 so the
            // button is restored. Any other state leaves the label unchanged.
            WorkManager.getInstance(this).getWorkInfoByIdLiveData(request.id)
                .observe(this, Observer { workInfo ->
                    when (workInfo?.state) {
                        WorkInfo.State.RUNNING -> {
                            val remainingTime = workInfo.progress.getLong("remaining_time", 0L)
                            authViewModel.updateRemainingTime.value = remainingTime
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            authViewModel.updateRemainingTime.value = 0L
                        }
                        else -> {
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownWorkRequest?.let { WorkManager.getInstance(this).cancelWorkById(it.id) }
    }

    override fun onClick(v: View?) {
        if (v != null) {

            when (v.id) {
                R.id.tv_send_code -> {
                    sendCode()

                }
                R.id.bottom_btn -> {
                    // If userInfo is null, toString() sends the literal "null" as the phone
                    // number.
                    authViewModel.checkSmsCode(
                        userInfo?.phone.toString(),
                        binding.etInput.text.toString().trim()
                    )

                }
            }
        }
    }

    private fun sendCode() {
        // Nothing is sent while no user info was loaded.
        userInfo?.let {
            authViewModel.forgetSendCode(userInfo?.phone.toString().trim())
        }
    }

}
