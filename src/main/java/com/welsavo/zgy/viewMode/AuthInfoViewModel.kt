/*
 * Fetches real-name authentication state, submits an ID card number with a real name, and switches
 * identity by tenant ID, each as a coroutine in viewModelScope that wraps the API call in
 * executeHttp. Results reach observers only through the three LiveData fields, posted with
 * postValue.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.cytefen.baselibrary.base.BaseViewModel
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.launch

class AuthInfoViewModel: BaseViewModel() {
    val authStateData = MutableLiveData<Map<String, Any>>()
    val personAuthData = MutableLiveData<Any>()
    val changeIdentityData = MutableLiveData<Boolean>()

    fun getAuthState() {
        viewModelScope.launch {
            executeHttp({
                 CommonService.authInfoApi.getAuthState("api/ycshg-ai-app-service/yk/app/auth/real/v1/auth-state")
            },false).also {
                // A failed result posts nothing, so observers of authStateData keep their last
                // value.
                if (it.isSuccess) {
                    LogUtils.d("getAuthState -> "+it.getOrNull())
                    authStateData.postValue(it.getOrNull())
                }
            }
        }
    }

    fun personAuth(idCardNo: String, realName: String) {
        // The map is sent as the request parameters, keyed by idCardNo and realName.
        val paramsMap = mutableMapOf<String, Any?>()
        paramsMap["idCardNo"] = idCardNo
        paramsMap["realName"] = realName
        viewModelScope.launch {
            executeHttp({
                CommonService.authInfoApi.personAuth("api/ycshg-ai-app-service/yk/app/auth/real/v1/person", paramsMap)
            }, true, "认证中...").also {
                if (it.isSuccess) {
                    LogUtils.d("personAuth -> "+it.getOrNull())
                    personAuthData.postValue(it.getOrNull())
                }
            }
        }
    }

    fun changeIdentity(tenantId: String) {
        viewModelScope.launch {
            executeHttp({
                CommonService.authInfoApi.changeIdentity("api/ycshg-ai-app-service/yk/app/auth/v1/login", tenantId)
            }, true, "切换中...").also {
                // This is the only call that reports failure. A Result is either success or
                // failure, so each call posts exactly one value: true here, false below.
                if (it.isSuccess) {
                    LogUtils.d("changeIdentity -> " + it.getOrNull())
                    changeIdentityData.postValue(true)
                }
                it.exceptionOrNull()?.let {e->
                    LogUtils.d("changeIdentity -> $e")
                    changeIdentityData.postValue(false)
                }
            }
        }
    }
}
