/*
 * A chat call that returns the raw ResponseBody instead of a BaseResponse, so the caller reads and
 * closes it.
 */
package com.welsavo.zgy.api

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CockpitApi {

    @POST("{urlPath}")
    suspend fun chat(@Path("urlPath", encoded = true) urlPath: String, @Body fields: Map<String, @JvmSuppressWildcards Any>): ResponseBody

}
