/*
 * Builds the WeChat open-platform api and uses it to open a mini program. initWechatApi creates
 * the api against the current top activity and registers it. Both jump methods fill a
 * WXLaunchMiniProgram request with the same mini program id and a build-dependent version, then
 * send it. Callers get the api first and pass it into the jump methods.
 */
package com.welsavo.zgy.ui.pay

import com.blankj.utilcode.util.ActivityUtils
import com.welsavo.zgy.BuildConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatManager {

    /**
     * Only the release build type opens the released mini program; dev, pre and any other build
     * type open the test version.
     */
    private val miniprogramType = when(BuildConfig.BUILD_TYPE) {
        "dev" -> WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
        "pre" -> WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
        "release" -> WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        else -> WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
    }

    /**
     * 获取微信开放平台api
     */
    fun initWechatApi(): IWXAPI {
        val iwxapi = WXAPIFactory.createWXAPI(
            ActivityUtils.getTopActivity(),
            "YOUR_WECHAT_APP_ID",
            true
        )
        iwxapi?.registerApp("YOUR_WECHAT_APP_ID")
        return iwxapi!!
    }

    /**
     * 微信开放平台 本地是否已安装微信客户端
     * @return true:已安装 false:未安装
     */
    fun isWXAppInstalled(iwxapi: IWXAPI?):Boolean {
        return iwxapi?.isWXAppInstalled == true
    }

    /**
     * 跳转支付小程序
     * n:是智能身体订单总记录,i:是购买的课程id列表
     *
     * @param spuId 课程ids
     */
    fun jumpToMiniProgram2Pay(iwxapi: IWXAPI, orderNo: String, spuId: List<String?>?) {
        var coursIds: String? = null
        if (spuId != null) {
            // For example ["12", "34"] becomes "12,34". When spuId is null, coursIds stays null
            // and the path below carries the text null for i.
            coursIds = spuId.joinToString(",")
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始id
        req.path = "/pages/pay/index?n=${orderNo}&i=${coursIds}"
        req.miniprogramType = miniprogramType// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    /**
     * 跳转小程序指定路径
     * @param iwxapi 当前api
     * @param path 跳转到指定的页面地址
     */
    fun jumpToMiniProgram2Path(iwxapi: IWXAPI, path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始id
        req.path = path
        req.miniprogramType = miniprogramType// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }
}
