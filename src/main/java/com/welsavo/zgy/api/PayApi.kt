/*
 * Declares Retrofit suspend endpoints to start a payment, check whether an order's payment
 * succeeded, and pay an extra amount. payment accepts a body map with nullable values and
 * paymentPrice one without, while paymentState sends orderNo as a query parameter and returns a
 * Boolean.
 */
package com.welsavo.zgy.api

import com.cytefen.baselibrary.entity.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PayApi {

    /**
     * 支付
     */
    @POST("{urlPath}")
    suspend fun payment(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Map<String, Any>>


    /**
     * 查看支付结果
     */
    @GET("{urlPath}")
    suspend fun paymentState(
        @Path("urlPath", encoded = true) urlPath: String,
        @Query("orderNo")  orderNo: String
    ): BaseResponse<Boolean>

    //加钱接口支付款
    @POST("{urlPath}")
    suspend fun paymentPrice(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Map<String, Any>>

}
