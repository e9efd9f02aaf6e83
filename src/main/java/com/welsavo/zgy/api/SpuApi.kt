/*
 * Declares Retrofit suspend endpoints for goods categories, paged goods lists, goods detail,
 * payment cycle lookup and adding to the cart. The list call takes a prebuilt RequestBody that is
 * sent unchanged, the detail call spreads a string map into query parameters, and the cycle and
 * cart calls send string maps as bodies.
 */
package com.welsavo.zgy.api

import com.welsavo.zgy.repository.spu.CategoryData
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.repository.spu.SpuPayData
import com.welsavo.zgy.repository.spu.SpuResponseData
import com.cytefen.baselibrary.entity.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SpuApi {

    /**
     * ERP 获取一级分类
     */
    @GET("{urlPath}")
    suspend fun getSpuCategoryList(
        @Path("urlPath", encoded = true) urlPath: String
    ): BaseResponse<List<CategoryData>>


    /**
     * ERP 获取spu 列表
     */
    @POST("{urlPath}")
    suspend fun getSpuList(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body requestData: RequestBody
    ): BaseResponse<SpuResponseData>

    /**
     * ERP 获取spu 详情
     */
    @GET("{urlPath}")
    suspend fun getSpuDetail(
        @Path("urlPath", encoded = true) urlPath: String,
        @QueryMap requestData: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<SpuData>

    /**
     * ERP 获取当前spu周期
     */
    @POST("{urlPath}")
    suspend fun getPaymentCycle(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body request: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<SpuPayData>

    /**
     * ERP 加入购物车
     */
    @POST("{urlPath}")
    suspend fun addCart(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body request: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<Boolean>

}
