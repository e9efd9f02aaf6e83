/*
 * Declares Retrofit suspend endpoints for paging and cancelling orders, fetching order details,
 * loading second-level categories and recommended goods, and applying for a refund. As in the
 * other service interfaces, the caller supplies the relative path for the {urlPath} placeholder,
 * and request bodies are passed as maps that the configured converter serializes.
 */
package com.welsavo.zgy.api

import com.welsavo.zgy.repository.order.OrderDetailsEntity
import com.welsavo.zgy.repository.order.OrderListEntity
import com.welsavo.zgy.repository.spu.SpuCategoryList
import com.welsavo.zgy.repository.spu.SpuData
import com.cytefen.baselibrary.entity.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {



    //查询我的订单
    @POST("{urlPath}")
    suspend fun getOrderPageList(@Path("urlPath", encoded = true) url:String,@Body body:Map<String,@JvmSuppressWildcards Any?>): BaseResponse<OrderListEntity>
    //取消订单
    @POST("{urlPath}")
    suspend fun cancelOrder(@Path("urlPath", encoded = true) url:String,@Body body:Map<String,@JvmSuppressWildcards Any?>): BaseResponse<Boolean>
    //订单详情
    @GET("{urlPath}")
    suspend fun getOrderDetails(@Path("urlPath", encoded = true) url:String,@Query("orderNo") orderNo: String): BaseResponse<OrderDetailsEntity>
    /**
     * ERP 获取一级分类下的二级分类
     */
    @GET("{urlPath}")
    suspend fun getSpuLevelLCategoryList(
        @Path("urlPath", encoded = true) urlPath: String,
        @Query("level") level:String
    ): BaseResponse<List<SpuCategoryList>>
    /**
     * ERP 获取推荐专区数据
     */
    @GET("{urlPath}")
    suspend fun getRandomSpuList(
        @Path("urlPath", encoded = true) urlPath: String
    ): BaseResponse<List<SpuData>>

    //申请退款
    @POST("{urlPath}")
    suspend fun applyRefund(@Path("urlPath", encoded = true) url:String,@Body body:Map<String,@JvmSuppressWildcards Any>): BaseResponse<Any>

}
