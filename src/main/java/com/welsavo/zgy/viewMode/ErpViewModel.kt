/*
 * Fetches enterprise data over HTTP and publishes each reply through LiveData for observing
 * screens. Every method launches a coroutine in viewModelScope and wraps one getErpApi call in
 * executeHttp, with an optional loading message. On success it posts the result to its own
 * LiveData. The methods share no state and can be called in any order, though both detail methods
 * write to erpDetail. getCurrentErp also stores its list through PersistUtils.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.api.getErpApi
import com.welsavo.zgy.repository.common.SysCodeData
import com.welsavo.zgy.repository.erp.ErpAuditData
import com.welsavo.zgy.repository.erp.ErpCurrentData
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.cytefen.baselibrary.RetrofitManager
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.PersistUtils
import kotlinx.coroutines.launch

class ErpViewModel : BaseViewModel() {

    /**
     * Both getErpDetailExtendInfo and getErpDetailInfo post here, so whichever reply arrives last
     * overwrites the other, and observers cannot tell which endpoint produced the value.
     */
    val erpDetail = MutableLiveData<ErpDetailData>()
    val erpList = MutableLiveData<List<ErpDetailData>>()
    val erpSearchList = MutableLiveData<List<SysCodeData>>()
    val erpSendCod = MutableLiveData<String>()
    /**
     * Receives null when submitErpInfo or getCurrentErp fails, so observers must handle a null
     * value, not only ErpAuditData.
     */
    val erpResult = MutableLiveData<ErpAuditData>()
    val currentErpList = MutableLiveData<List<ErpCurrentData>>()
    /**
     * Declared var, so assigning a new MutableLiveData leaves observers attached to the old
     * instance without further updates.
     */
    var unbindData = MutableLiveData<String>()

    /**
     * Loading is off by default here and in the other parameterless fetches, while the body-taking
     * methods default to showing it.
     */
    fun getErpDetailExtendInfo(showLoading: Boolean = false) {
        viewModelScope.launch {

            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .getErpDetailInfo("api/ycshg-ai-app-service/yk/app/enterprise/v1/details-extend")
            }, showLoading = showLoading, loadTxt = "请求中...")

            // postValue queues the value for the main thread, so two posts in quick succession may
            // reach observers only as the last one.
            data.onSuccess {
                erpDetail.postValue(it)
            }
        }
    }

    fun getErpDetailInfo(showLoading: Boolean = false) {
        viewModelScope.launch {

            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .getErpDetailInfo("api/ycshg-ai-app-service/yk/app/enterprise/v1/details")
            }, showLoading = showLoading, loadTxt = "请求中...")

            data.onSuccess {
                erpDetail.postValue(it)
            }
        }
    }

    fun getErpListInfo(showLoading: Boolean = false) {
        viewModelScope.launch {

            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .getErpListInfo("api/ycshg-ai-app-service/yk/app/enterprise/v1/manage-list")
            }, showLoading = showLoading, loadTxt = "请求中...")

            data.onSuccess {
                erpList.postValue(it)
            }
        }
    }


    fun getErpSearchInfo(body: Map<String, String>, showLoading: Boolean = true) {
        viewModelScope.launch {
            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .getErpSearchInfo(
                        "api/ycshg-ai-app-service/yk/app/auth/real/v1/search",
                        RetrofitManager.getRequestBody(body)
                    )
            }, showLoading = showLoading, loadTxt = "请求中...")

            data.onSuccess {
                // Posts only when the reply wrapper is non-null; otherwise nothing is posted and
                // observers keep the previous search list.
                if (it != null) {
                    erpSearchList.postValue(it.data)
                }
            }
        }
    }

    fun getErpCode(body: Map<String, String>, showLoading: Boolean = true) {
        viewModelScope.launch {
            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .erpSendCode(
                        "api/ycshg-ai-app-service/yk/app/auth/real/v1/enterprise/send-sms-code",
                        RetrofitManager.getRequestBody(body)
                    )
            }, showLoading = showLoading, loadTxt = "请求中...")

            data.onSuccess {
                // Posts the string the send-code endpoint returns; failures post nothing, so
                // erpSendCod keeps its last value.
                erpSendCod.postValue(it)
            }

        }
    }

    /**
     * The map is turned into a request body by RetrofitManager.getRequestBody before the call.
     */
    fun submitErpInfo(body: Map<String, String>, showLoading: Boolean = true) {
        viewModelScope.launch {
            val data = executeHttp(block = {

                CommonService.getErpApi()
                    .submitErp(
                        "api/ycshg-ai-app-service/yk/app/auth/real/v1/enterprise/upload-sms-code",
                        RetrofitManager.getRequestBody(body)
                    )
            }, showLoading = showLoading, loadTxt = "请求中...")

            data.onSuccess {
                erpResult.postValue(it)
            }

            // Posting null lets a screen waiting on erpResult learn that the submit ended without
            // a result.
            data.onFailure { throwable ->
                erpResult.postValue(null)
            }
        }
    }


    fun getCurrentErp(body: Map<String, String>, showLoading: Boolean = true) {
        viewModelScope.launch {
            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .getCurrentEep(
                        "api/ycshg-ai-app-service/yk/app/enterprise/v1/enterprise-list-by-type",
                        RetrofitManager.getRequestBody(body)
                    )
            }, showLoading = showLoading, loadTxt = "请求中...")

            data.onSuccess {
                // Cached for OrderConfirmationActivity, which reads it before this reply comes.
                PersistUtils.put("erpInfo_list", it)
                currentErpList.postValue(it)
            }

            // The failure is reported on erpResult, not currentErpList, so currentErpList and the
            // stored erpInfo_list keep their previous contents.
            data.onFailure { throwable ->
                erpResult.postValue(null)
            }
        }
    }

    /**
     * Each key in the body maps to a list of strings rather than a single string.
     */
    fun unBindErp(body: Map<String, List<String>>, showLoading: Boolean = true) {

        viewModelScope.launch {
            val data = executeHttp(block = {
                CommonService.getErpApi()
                    .unBindEep(
                        "api/ycshg-ai-app-service/yk/app/enterprise/v1/del", RetrofitManager.getRequestBody(body)
                    )
            }, showLoading = showLoading, loadTxt = "请求中...")

            // No onFailure handler follows, so a failed unbind leaves unbindData unchanged.
            data.onSuccess {
                unbindData.postValue(it)
            }

        }
    }


}
