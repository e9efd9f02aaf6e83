/*
 * Sends the SMS verification code request and the token request for login. Each passes the
 * caller's query map through unchanged and shows the "请求中..." message. A successful result is
 * published to dataSource or loginData for the UI to observe.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.entity.TokenData
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    /**
     * Holds the string returned by sendCode.
     */
    var dataSource = MutableLiveData<String>()
    var loginData = MutableLiveData<TokenData>()


    fun sendCode(queryMap: Map<String, Any>) {
        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.sendCode(
                    "api/ycshg-ai-app-service/nk/tokens/validate/smsCode",
                    queryMap
                )
            }, true, "请求中...").onSuccess {
                // setValue is used directly because viewModelScope resumes on the main dispatcher.
                dataSource.value = it
            }
        }
    }

    fun login(queryMap: Map<String, Any>) {
        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.login("api/ycshg-ai-app-service/nk/tokens/get-token", queryMap)
            }, true, "请求中...").onSuccess {
                loginData.value = it
            }
        }
    }

}
