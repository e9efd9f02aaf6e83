/*
 * Logs the user out: exitLogin reads the stored token, sends it to the logout endpoint inside
 * viewModelScope, and signals completion through exitLiveData.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.entity.TokenData
import com.cytefen.baselibrary.utils.PersistUtils
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.launch

/**
 * @Description 设置界面
 */
class SettingViewModel : BaseViewModel() {

    val exitLiveData = MutableLiveData<Boolean>()

    fun exitLogin() {
        // If no token is stored, an empty string is sent instead.
        val tokenData = PersistUtils.getDataForLocal<TokenData>("userToken")

        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.exitLogin("api/ycshg-ai-app-service/nk/tokens/logout", tokenData?.access_token ?: "")
            }, false).onSuccess {
                LogUtils.d("exitLoginSuccess -> $it")
                // Nothing is posted on failure, so observers only ever see true.
                exitLiveData.postValue(true)
            }
        }
    }
}
