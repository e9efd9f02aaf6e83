/*
 * Declares Retrofit endpoints for ERP lists, details, search, current entries, verification codes,
 * unbinding, submission and report lookup, each a suspend function whose result comes wrapped in
 * BaseResponse. The caller passes each relative path, which fills the {url} placeholder and
 * resolves against the Retrofit instance's base URL. Bodies are sent in one of three forms: a
 * prebuilt okhttp RequestBody sent unchanged, a map serialized by the configured converter, or a
 * single form field. The interface holds no state, so calls may come in any order.
 */
package com.welsavo.zgy.api

import com.welsavo.zgy.repository.erp.ErpAuditData
import com.welsavo.zgy.repository.erp.ErpCurrentData
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.repository.erp.ErpResponseData
import com.welsavo.zgy.repository.report.ReportCurrentUserEntity
import com.welsavo.zgy.repository.report.ReportInfoEntity
import com.cytefen.baselibrary.entity.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * With encoded = true the path is inserted without percent-encoding, so "erp/list/1" keeps its
 * slashes rather than becoming "erp%2Flist%2F1".
 */
interface ErpApi {

    /**
     * ERP 列表的信息
     */
    @GET("{url}")
    suspend fun getErpListInfo(@Path("url", encoded = true) urlPath: String): BaseResponse<List<ErpDetailData>>

    /**
     * ERP 的详情信息
     */
    @GET("{url}")
    suspend fun getErpDetailInfo(@Path("url", encoded = true) urlPath: String): BaseResponse<ErpDetailData>

    /**
     * ERP 查询的信息
     */
    @POST("{url}")
    suspend fun getErpSearchInfo(
        @Path("url", encoded = true) urlPath: String,
        @Body requestData: RequestBody
    ): BaseResponse<ErpResponseData>

    /**
     * 当前填报线路
     */
    @POST("{url}")
    suspend fun getCurrentEep(
        @Path("url", encoded = true) url: String,
        @Body currentData: RequestBody
    ): BaseResponse<MutableList<ErpCurrentData>>

    /**
     * ERP 验证码
     */
    @POST("{url}")
    suspend fun erpSendCode(
        @Path("url", encoded = true) url: String,
        @Body requestData: RequestBody
    ): BaseResponse<String>

    /**
     * This is the only form-encoded call in this interface: it posts menuCode as an
     * application/x-www-form-urlencoded field and returns the payload as a raw String.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun getErpFunList(
        @Path("url", encoded = true) urlPath: String,
        @Field("menuCode") menuCode: String
    ): BaseResponse<String>

    /**
     * 解绑
     */
    @POST("{url}")
    suspend fun unBindEep(
        @Path("url", encoded = true) url: String,
        @Body currentData: RequestBody
    ): BaseResponse<String>

    /**
     * 提交填报
     */
    @POST("{url}")
    suspend fun submitErp(
        @Path("url", encoded = true) urlPath: String,
        @Body requestData: RequestBody
    ): BaseResponse<ErpAuditData>

    /**
     * 获取报表跳转地址
     */
    @GET("{url}")
    suspend fun getReportInfo(
        @Path("url", encoded = true) url: String,
        @Query("reportId") reportId: String
    ): BaseResponse<ReportInfoEntity>

    /**
     * 获取报表用户信息
     */
    @POST("{url}")
    suspend fun getReportCurrentUser(
        @Path("url", encoded = true) url: String,
        @Body map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<ReportCurrentUserEntity>

}
