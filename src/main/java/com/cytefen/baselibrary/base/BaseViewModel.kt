/*
 * Provides a base ViewModel whose suspend helper runs a network call and turns its wrapped
 * response into a Kotlin Result. The call runs on the IO dispatcher. When the top activity is a
 * BaseActivity, a loading dialog can be shown around the call. Code 0 yields success. A 401,
 * whether as a response code or an HTTP exception, clears the stored token and posts a
 * login-expired event.
 */
package com.cytefen.baselibrary.base

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.cytefen.baselibrary.entity.BaseResponse
import com.cytefen.baselibrary.entity.MessageEvent
import com.cytefen.baselibrary.exception.ExceptionHandle
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    /**
     * http执行,可选显示加载框
     */
    suspend fun <T> executeHttp(
        block: suspend () -> BaseResponse<T>,
        showLoading: Boolean = true,
        loadTxt: String = "请求中..."
    ): Result<T> {
        // Captured once, so the dialog is hidden on the same activity that showed it even if
        // another activity comes to the top meanwhile.
        val activity = ActivityUtils.getTopActivity()
        try {
            if (showLoading&&activity is BaseActivity<*>) {
                activity.showLoadingDialog(loadTxt)
            }
            val response = withContext(Dispatchers.IO) { block() }
            if (showLoading&&activity is BaseActivity<*>) {
                activity.hideLoadingDialog()
            }
            if (response.code == 0) {
                //请求成功
                return withContext(Dispatchers.Main) {
                    Result.success(response.data)
                }
            } else if (response.code == 401) {
                //未登录,token失效
                PersistUtils.clearKey("userToken")
                EventBus.getDefault().post(MessageEvent("登录已失效", 401))
                return Result.failure(Exception("登录已失效!"))
            } else {
                return withContext(Dispatchers.Main) {
                    // A null message falls back to a generic error text for both the toast and the
                    // failure.
                    val errMsg = response.message ?: "访问出错"
                    ToastUtils.longToast(errMsg)
                    Result.failure(Exception(errMsg))
                }
            }
        } catch (e: Exception) {
            val errMgs = ExceptionHandle.handleException(e)
            // Hides without checking showLoading, since the exception may have skipped the hide
            // above.
            if (activity is BaseActivity<*>) {
                activity.hideLoadingDialog()
            }
            //请求失败
            return withContext(Dispatchers.Main) {
                if (e is HttpException && e.code() == 401) {
                    //未登录,token失效
                    PersistUtils.clearKey("userToken")
                    EventBus.getDefault().post(MessageEvent("登录已失效", 401))
                }
                // An empty handled message suppresses the toast, but a failure is still returned.
                if (errMgs.isNotEmpty()) {
                    ToastUtils.longToast(errMgs)
                }
                Result.failure(Exception(errMgs))
            }
        }
    }

}
