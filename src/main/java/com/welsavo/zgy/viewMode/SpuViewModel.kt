/*
 * Fetches product lists, product details, payment totals, category lists and cart additions
 * through CommonService.spuApi, and hands each answer to observers by posting it to one of the
 * LiveData fields. Each public method launches its own coroutine in viewModelScope and calls
 * executeHttp with the caller's loading flag and a fixed loading message. The three list methods
 * first add a saved location to the caller's map, so that map is changed in place. Failed list
 * requests post null; the other requests post nothing when they fail.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.spu.AddressData
import com.welsavo.zgy.repository.spu.CategoryData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.repository.spu.SpuPayData
import com.welsavo.zgy.repository.spu.SpuResponseData
import com.cytefen.baselibrary.RetrofitManager
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.PersistUtils
import kotlinx.coroutines.launch

class SpuViewModel : BaseViewModel() {

    /**
     * Written by both getSpuList and getSpuQueryList, so observers get whichever of the two
     * answers last. It holds null after either one fails.
     */
    var spuResponseData: MutableLiveData<SpuResponseData> = MutableLiveData<SpuResponseData>()
    /**
     * Written only by getSpuRecommendList, so recommendations never overwrite the main list in
     * spuResponseData.
     */
    var spuResponseRecomData: MutableLiveData<SpuResponseData> = MutableLiveData<SpuResponseData>()
    /**
     * Posted only on success, so a failed detail request leaves the previous detail in place.
     */
    var supDetail: MutableLiveData<SpuData> = MutableLiveData<SpuData>()
    val spuPaymentCycle: MutableLiveData<SpuPayData> = MutableLiveData<SpuPayData>()
    val spuAddCart: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val categoryResponse: MutableLiveData<List<CategoryData>> = MutableLiveData<List<CategoryData>>()

    fun getSpuList(body: MutableMap<String, String>, showLoading: Boolean = false) {
        // The location is optional: when nothing is stored under "local_position", the request is
        // sent without latitude and longitude.
        val data = PersistUtils.getDataForLocal<AddressData>("local_position")
        if (data != null) {
            // The coordinates are stored as strings in the caller's own map, so they remain there
            // after this call returns.
            body["latitude"] = data.latitude.toString()
            body["longitude"] = data.longitude.toString()
        }
        viewModelScope.launch {
            val result = executeHttp(
                { CommonService.spuApi.getSpuList("api/ycshg-ai-app-service/nk/app/selected/spu/v1/list", RetrofitManager.getRequestBody(body)) }, showLoading, "请求中..."
            )
            result.onSuccess {
                spuResponseData.postValue(it)
            }
            // A failure posts null, so observers can tell a failed request apart from one that has
            // not answered yet.
            if (result.exceptionOrNull() != null) {
                spuResponseData.postValue(null)
            }
        }
    }

    /**
     * Takes Any values, unlike getSpuList, but the location is still added as strings.
     */
    fun getSpuQueryList(body: MutableMap<String, Any>, showLoading: Boolean = false) {
        val data = PersistUtils.getDataForLocal<AddressData>("local_position")
        if (data != null) {
            body["latitude"] = data.latitude.toString()
            body["longitude"] = data.longitude.toString()
        }
        // Both values overwrite anything the caller put under these keys.
        body["tenantId"] = "-1"
        body["putaway"] = "1"
        viewModelScope.launch {
            val result = executeHttp(
                { CommonService.spuApi.getSpuList("api/ycshg-ai-app-service/nk/app/spu/v1/admin/query", RetrofitManager.getRequestBody(body)) }, showLoading, "请求中..."
            )
            result.onSuccess {
                spuResponseData.postValue(it)
            }
            if (result.exceptionOrNull() != null) {
                spuResponseData.postValue(null)
            }
        }
    }

    /**
     * The map is passed as it is, not wrapped with RetrofitManager.getRequestBody as the list
     * bodies are.
     */
    fun getSpuDetail(body: MutableMap<String, String>, showLoading: Boolean = false) {
        viewModelScope.launch {
            executeHttp(
                { CommonService.spuApi.getSpuDetail("api/ycshg-ai-app-service/nk/app/spu/record", body) }, showLoading, "请求中..."
            ).onSuccess {
                supDetail.postValue(it)
            }
        }
    }

    fun getPaymentCycle(body: MutableMap<String, String>, showLoading: Boolean = false) {
        viewModelScope.launch {
            executeHttp(
                { CommonService.spuApi.getPaymentCycle("api/ycshg-ai-app-service/nk/app/spu/calculate-total-price", body) }, showLoading, "请求中..."
            ).onSuccess {
                spuPaymentCycle.postValue(it)
            }
        }
    }

    fun addCart(body: MutableMap<String, String>, showLoading: Boolean = false) {
        viewModelScope.launch {
            executeHttp(
                { CommonService.spuApi.addCart("api/ycshg-ai-app-service/yk/order-goods-cart/v1/add", body) }, showLoading, "请求中..."
            ).onSuccess {
                // Posts the Boolean that the request returns, and only when the request succeeds.
                spuAddCart.postValue(it)
            }
        }
    }

    fun getSpuRecommendList(body: MutableMap<String, Any>, showLoading: Boolean = false) {
        val data = PersistUtils.getDataForLocal<AddressData>("local_position")
        if (data != null) {
            body["latitude"] = data.latitude.toString()
            body["longitude"] = data.longitude.toString()
        }
        // Forced the same way as in getSpuQueryList, so callers cannot choose another tenantId or
        // putaway value here.
        body["tenantId"] = "-1"
        body["putaway"] = "1"
        viewModelScope.launch {
            val result = executeHttp(
                { CommonService.spuApi.getSpuList("api/ycshg-ai-app-service/nk/app/spu/v1/recommend-by-sale", RetrofitManager.getRequestBody(body)) }, showLoading, "请求中..."
            )
            result.onSuccess {
                spuResponseRecomData.postValue(it)
            }
            if (result.exceptionOrNull() != null) {
                spuResponseRecomData.postValue(null)
            }
        }
    }

    /**
     * Shows the loading message by default, unlike the other methods, and sends no request body.
     */
    fun getSpuCategoryList(showLoading: Boolean = true) {
        viewModelScope.launch {
            executeHttp(
                { CommonService.spuApi.getSpuCategoryList("api/ycshg-ai-app-service/nk/app/spu/category/with-spu-list") }, showLoading, "请求中..."
            ).onSuccess {
                categoryResponse.postValue(it)
            }
        }
    }


}
