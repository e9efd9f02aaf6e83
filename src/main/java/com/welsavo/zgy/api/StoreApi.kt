/*
 * Declares two Retrofit suspend endpoints, a store list and a store detail. Both POST a
 * caller-built okhttp RequestBody unchanged to a caller-supplied relative path and return the
 * response wrapped in BaseResponse.
 */
package com.welsavo.zgy.api

import com.welsavo.zgy.repository.store.StoreData
import com.welsavo.zgy.repository.store.StoreResponseData
import com.cytefen.baselibrary.entity.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface StoreApi {

    /**
     * ERP 获取门店列表
     */
    @POST("{urlPath}")
    suspend fun getStoreList(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body requestData: RequestBody
    ): BaseResponse<StoreResponseData>

    /**
     * ERP门店详情
     */
    @POST("{urlPath}")
    suspend fun getStoreDetail(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body requestData: RequestBody
    ): BaseResponse<StoreData>
}
