/*
 * Prints and logs any Throwable, then maps its type to a fixed Chinese message string for callers
 * to display.
 */
package com.cytefen.baselibrary.exception

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

/**
 * 异常处理
 */
class ExceptionHandle {
    companion object {

        /**
         * Shared across calls, but every branch of the when below overwrites it, so each call
         * returns the text chosen for its own exception.
         */
        private var errorMsg = "请求失败，请稍后重试"

        fun handleException(e: Throwable): String {
            e.printStackTrace()
            Timber.tag("tttt").i("错误信息：%s", e.toString())
            with(e) {
                when (e) {
                    is SocketTimeoutException -> errorMsg = "网络连接异常"
                    is ConnectException -> errorMsg = "网络连接异常"
                    is JsonParseException, is JSONException, is ParseException -> errorMsg = "数据解析异常"
                    is ApiException -> errorMsg = e.message.toString()
                    is UnknownHostException -> errorMsg = "网络连接异常"
                    is IllegalArgumentException -> errorMsg = "参数错误"
                    is HttpException -> errorMsg = "网络异常:%d".format(e.code())
                    else -> errorMsg = "未知错误"
                }
            }
            return errorMsg
        }
    }

}
