/*
 * Declares Retrofit suspend endpoints to fetch the cart, delete cart items and place an order,
 * each POSTing to a caller-supplied relative path. Deletion sends a bare list of strings as the
 * body rather than a map, and placeOrder allows null values in its map.
 */
package com.welsavo.zgy.api

import com.welsavo.zgy.repository.shopping.ShoppingCarEntity
import com.cytefen.baselibrary.entity.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ShoppingCarApi {

    //获取购物车
    @POST("{urlPath}")
    suspend fun getShoppingCarList(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<List<ShoppingCarEntity>>

    //删除购物车中的商品
    @POST("{urlPath}")
    suspend fun deleteShoppingCarSpu(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body body: ArrayList<String>
    ): BaseResponse<Any>

    //下单
    @POST("{urlPath}")
    suspend fun placeOrder(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Map<String, Any>>
}
