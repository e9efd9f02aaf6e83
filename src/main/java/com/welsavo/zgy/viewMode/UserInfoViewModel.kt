/*
 * Wraps three user-account requests (update basic info, fetch basic info, terminate account) in
 * coroutines tied to the view model's lifetime, each sent through the base class's executeHttp.
 * Each request posts to its own LiveData only when its result reports success, so a failed request
 * posts nothing.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.home.UserInfo
import com.cytefen.baselibrary.base.BaseViewModel
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.launch

class UserInfoViewModel : BaseViewModel() {

    /**
     * Carries the fixed string "success" rather than server data.
     */
    val updateUserInfoData = MutableLiveData<Any>()

    val userInfoData = MutableLiveData<UserInfo>()

    /**
     * Carries the raw payload returned by the terminate request.
     */
    val terminateData= MutableLiveData<Any>()
    fun updateUserInfo(userInfo: Map<String, Any>) {
        viewModelScope.launch {
            // This is the only request that passes showLoading = true and a loading text.
            val basicInfo = executeHttp(block = {
                CommonService.loginApi.updateUserInfo(
                    "api/ycshg-ai-app-service/yk/app/user/v1/update-user-basic-info", body = userInfo
                )
            }, showLoading = true, loadTxt = "请求中...")

            if (basicInfo.isSuccess) {
                updateUserInfoData.postValue("success")
            }
        }
    }


    fun getUserInfo(){
        viewModelScope.launch{
             val userInfo=executeHttp({
                CommonService.loginApi.getUserInfo("api/ycshg-ai-app-service/yk/app/user/v1/get-user-basic-info")
            }, showLoading = false)
            if(userInfo.isSuccess){
               val basicInfo=userInfo.getOrNull()
                LogUtils.d("getUserInfo -> $basicInfo")
                // postValue is used, so observers are updated on the main thread.
                userInfoData.postValue(basicInfo as UserInfo)
            }
        }
    }

    fun terminateUser(){
        viewModelScope.launch {
            val termination=executeHttp(block = {
                CommonService.loginApi.terminateUser("api/ycshg-ai-app-service/yk/app/user/v1/terminate-user")
            }, showLoading = false)
            if(termination.isSuccess){
                LogUtils.d("terminateUser -> ${termination.getOrNull()}")
                terminateData.postValue(termination.getOrNull())
            }
        }
    }

}
