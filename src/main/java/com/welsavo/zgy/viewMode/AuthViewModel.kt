/*
 * Runs the forgot-password flow of sending an SMS code, checking it and resetting the password.
 * Each method launches a coroutine in viewModelScope that calls executeHttp with a loading
 * message, and on success posts the string "success" to its own LiveData. The UI learns of each
 * step by observing those fields.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.cytefen.baselibrary.base.BaseViewModel
import kotlinx.coroutines.launch

class AuthViewModel : BaseViewModel() {

    /**
     * Each of these three fields only ever receives "success" from the shown methods; the value
     * carries no data, so observers react to the event alone.
     */
    val forgetSendCode = MutableLiveData<Any>()
    val checkSmsCodeData = MutableLiveData<Any>()
    val resetPasswordData = MutableLiveData<Any>()

    //开始计时
    val updateRemainingTime = MutableLiveData<Long>()


    /**
     * 忘记密码校验验证码
     */
    fun checkSmsCode(phone: String, smsCode: String) {
        // The phone and SMS code travel together as one map, sent to the endpoint whose path is
        // given with the call.
        val queryMap = mutableMapOf<String, Any>()
        queryMap["phone"] = phone
        queryMap["smsCode"] = smsCode
        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.checkSmsCode(
                    "api/ycshg-ai-app-service/nk/forget-password/v1/forget-password-check-sms-code",
                    queryMap
                )
            }, showLoading = true, loadTxt = "请求中...").apply {
                // On failure no LiveData is updated, so observers see no event.
                if (this.isSuccess) {
                    checkSmsCodeData.postValue("success")
                }
            }
        }
    }


    /**
     * 忘记密码发送验证码
     */
    fun forgetSendCode(phone: String) {
        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.forgetSendCode(
                    "api/ycshg-ai-app-service/nk/forget-password/v1/forget-password-send-sms-code",
                    phone
                )
            }, showLoading = true, loadTxt = "请求中...").apply {
                if (this.isSuccess) {
                    forgetSendCode.postValue("success")
                }
            }
        }
    }


    /**
     * 重置密码
     */
    fun resetPassword(phone: String, newPassword: String) {
        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.resetPassword(
                    "api/ycshg-ai-app-service/nk/forget-password/v1/forget-password-reset-password",
                   phone,newPassword

                )
            }, showLoading = true, loadTxt = "请求中...").apply {
                if (this.isSuccess) {
                    // postValue delivers the result to observers on the main thread even though it
                    // is set from inside the coroutine.
                    resetPasswordData.postValue("success")
                }
            }
        }
    }

}
