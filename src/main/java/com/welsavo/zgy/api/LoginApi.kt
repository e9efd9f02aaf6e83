package com.welsavo.zgy.api

import com.welsavo.zgy.repository.home.UserInfo
import com.cytefen.baselibrary.entity.BaseResponse
import com.cytefen.baselibrary.entity.TokenData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 登录
 */
interface LoginApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun login(
        @Path("urlPath", encoded = true) urlPath: String,
        @FieldMap body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<TokenData>

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun forgetSendCode(
        @Path("urlPath", encoded = true) urlPath: String,
        @Field("phone") phone: String,
    ): BaseResponse<Any>

    /**
     * 更新个人信息
     */
    @POST("{urlPath}")
    suspend fun updateUserInfo(
        @Path("urlPath", encoded = true) urlPath: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Any>

    /**
     * 注销登录
     */
    @GET("{urlPath}")
    suspend fun terminateUser(
        @Path("urlPath", encoded = true) urlPath: String
    ): BaseResponse<Any>

    /**
     * 重置密码
     */

    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun resetPassword(
        @Path("urlPath", encoded = true) urlPath: String,
        @Field("phone") phone: String,
        @Field("newPassword") newPassword: String
    ): BaseResponse<Any>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun checkSmsCode(
        @Path("urlPath", encoded = true) urlPath: String,
        @FieldMap body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Any>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun sendCode(
        @Path("urlPath", encoded = true) urlPath: String,
        @FieldMap body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<String>

    /**
     * 获取用户信息
     */
    @GET("{urlPath}")
    suspend fun getUserInfo(@Path("urlPath", encoded = true) urlPath: String): BaseResponse<UserInfo>

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("{urlPath}")
    suspend fun exitLogin(
        @Path("urlPath", encoded = true) urlPath: String,
        @Field("accessToken") accessToken: String
    ): BaseResponse<Map<String, String>>

}
