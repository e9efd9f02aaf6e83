/*
 * Loads merchant stores over HTTP: getStoreList posts a page of stores for a query, and
 * getStoreDetail posts one store's details. Each call launches a coroutine in viewModelScope,
 * which is cancelled when the view model is cleared, and passes the request to executeHttp, which
 * can show a loading text. Results reach observers only through the two LiveData fields.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.spu.AddressData
import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.repository.store.StoreResponseData
import com.cytefen.baselibrary.RetrofitManager
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.PersistUtils
import kotlinx.coroutines.launch

class StoreViewModel : BaseViewModel() {

    /**
     * Receives null when the list request fails, so observers can tell a failed fetch apart from
     * no update.
     */
    var storeResponseData = MutableLiveData<StoreResponseData>()

    /**
     * Updated only on success, so a failed detail request leaves the previous store in place.
     */
    var storeDetail = MutableLiveData<StoreData>()

    /**
     * The caller's map is changed in place, gaining latitude and longitude.
     */
    fun getStoreList(body: MutableMap<String, Any>, showLoading: Boolean = true) {
        // Attach the saved location, if any, to the query
        val addressData: AddressData? = PersistUtils.getDataForLocal<AddressData>("local_position")
        // With no location saved under "local_position", the query is sent without coordinates.
        if (addressData != null) {
            body["latitude"] = addressData.latitude.toString()
            body["longitude"] = addressData.longitude.toString()
        }

        viewModelScope.launch {
            val result = executeHttp(
                showLoading = showLoading,
                loadTxt = "请求中...",
                block = {
                    CommonService.storeApi
                        .getStoreList(
                            urlPath = "api/ycshg-ai-app-service/nk/app/merchant/store/v1/page",
                            requestData = RetrofitManager.getRequestBody(body)
                        )
                }
            )


            if (result.isSuccess) {
                // postValue hands the value to the main thread, whichever thread this coroutine
                // runs on.
                storeResponseData.postValue(result.getOrNull())
            }
            if (result.isFailure) {
                storeResponseData.postValue(null)
            }
        }
    }

    fun getStoreDetail(body: Map<String, String>, showLoading: Boolean = true) {
        viewModelScope.launch {
            val result = executeHttp(
                showLoading = showLoading,
                loadTxt = "请求中...",
                block = {
                    CommonService.storeApi
                        .getStoreDetail(
                            urlPath = "api/ycshg-ai-app-service/nk/app/merchant/store/v1/detail",
                            requestData = RetrofitManager.getRequestBody(body)
                        )

                }
            )
            if (result.isSuccess) {
                storeDetail.postValue(result.getOrNull())
            }

        }
    }
}
