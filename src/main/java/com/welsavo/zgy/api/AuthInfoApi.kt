/*
 * Retrofit calls for real-name status, identity switching and personal verification; each takes
 * its relative path as an encoded @Path, so ApiEndpoints constants keep their slashes unescaped.
 */
package com.welsavo.zgy.api

import com.cytefen.baselibrary.entity.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthInfoApi {

    @GET("{urlPath}")
    suspend fun getAuthState(@Path(value = "urlPath", encoded = true)  urlPath:String ): BaseResponse<Map<String, Any>>

    /**
     * FormUrlEncoded sends tenantId as a form field in the POST body rather than as JSON.
     */
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun changeIdentity(@Path(value = "urlPath", encoded = true)  urlPath:String,@Field("tenantId") tenantId: String):BaseResponse<Any>

    /**
     * The map becomes the request body through the Retrofit converter; its value type admits null
     * entries.
     */
    @POST("{urlPath}")
    suspend fun personAuth(@Path(value = "urlPath", encoded = true) urlPath: String,@Body fields: MutableMap<String, Any?>):BaseResponse<Any>
}
