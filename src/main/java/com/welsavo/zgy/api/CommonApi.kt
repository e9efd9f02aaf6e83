/*
 * Retrofit calls for shared app services: app info, the OSS upload policy, the dictionary tree,
 * menu buttons and feedback. Each method takes its relative path as an encoded @Path, so the
 * slashes in ApiEndpoints constants reach the URL as written. Requests mix query parameters, form
 * fields, a converter-serialized map and a prebuilt RequestBody. Every result comes wrapped in
 * BaseResponse.
 */
package com.welsavo.zgy.api

import com.welsavo.zgy.repository.common.AppInfo
import com.welsavo.zgy.repository.common.DicData
import com.welsavo.zgy.repository.common.FileOssPolicyEntity
import com.welsavo.zgy.repository.common.MenuData
import com.cytefen.baselibrary.entity.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonApi {

    /** 获取应用信息 */
    @GET("{urlPath}")
    suspend fun getAppInfo(
        @Path("urlPath", encoded = true) urlPath: String,
        @Query("appCode") appCode: String,
        @Query("terminalCode") terminalCode: String
    ): BaseResponse<AppInfo>

    /** 获取OSS 配置 */
    @POST("{urlPath}")
    suspend fun ossPolicy(@Path("urlPath", encoded = true) urlPath:String,@Body fields:Map<String, @JvmSuppressWildcards Any>): BaseResponse<FileOssPolicyEntity>
    /**
     * Takes a ready-made RequestBody, so the caller sets the content type and encoding; unlike
     * ossPolicy, the request bypasses the converter.
     */
    @POST("{urlPath}")
    suspend fun getDictionaryMap(@Path("urlPath", encoded = true) urlPath:String,@Body body:RequestBody): BaseResponse<List<DicData>>

    // 获取菜单按钮列表
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun getMenuList(@Path("urlPath", encoded = true) urlPath:String,@Field("menuCode") menuCode:String): BaseResponse<MenuData>

    // 意见反馈
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun feedbackApp(
        @Path("urlPath", encoded = true) urlPath: String,
        @Field("content") content: String
    ): BaseResponse<String>
}
