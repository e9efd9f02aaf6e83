/*
 * Receives the result WeChat sends back after a request. onCreate and onNewIntent each hand the
 * incoming intent to the SDK, which calls onResp. onResp logs the error code as success, user
 * cancel or failure, then closes the activity.
 */
package com.welsavo.zgy.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private var iwxapi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        iwxapi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> LogUtils.d("WXEntryActivity", "支付成功")
            BaseResp.ErrCode.ERR_USER_CANCEL -> LogUtils.d("WXEntryActivity", "用户取消支付")
            else -> LogUtils.d("WXEntryActivity", "支付失败: ${resp?.errStr}")
        }
        // Runs after every branch, so the screen never stays open once a response arrives.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the redelivered intent before the SDK reads it.
        setIntent(intent)
        iwxapi?.handleIntent(intent, this)
    }
}
