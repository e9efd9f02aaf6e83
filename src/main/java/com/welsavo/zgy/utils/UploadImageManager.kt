/*
 * Uploads one file in two steps from a BaseViewModel. It first requests an upload policy through
 * executeHttp, then posts a multipart form built from that policy plus the file to the host the
 * policy returns, using a new OkHttpClient. The blocking post runs on the IO dispatcher. The
 * "showLoading" and "hideLoading" LiveEventBus events wrap it, and the parsed data reaches the
 * callback on the main thread. Every failure path ends in a log or a toast and never calls the
 * callback. Stored names are random base-36 strings with a .png suffix.
 */
package com.welsavo.zgy.utils

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.common.UploadEntity
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.entity.BaseResponse

import java.io.File
import java.io.IOException
import java.security.SecureRandom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 描述：上传文件到阿里云
 */

object UploadImageManager {
    /**
     * @param file 文件
     * @param callback 成功回调
     */
    fun BaseViewModel.upLoadImage(file: File, callback: (UploadEntity) -> Unit) {
        // Launched in viewModelScope, so clearing the ViewModel cancels the upload chain.
        viewModelScope.launch {
            // 获取文件上传地址
            val map = mutableMapOf<String, Any>()
            map["directory"] = "android/"
            map["platformSource"] = 223
            val result = executeHttp({
                CommonService.commonApi.ossPolicy(
                    "api/pig-cloud-file/yk/oss-policy/v1/oss/policy",
                    map
                )
            }, true)
            // A failed policy request is only logged: no toast appears and the callback is not
            // called.
            if (result.isFailure) {
                LogUtils.e("ossPolicy failed ---->${result.exceptionOrNull()}")
                return@launch
            }
            val value = result.getOrNull()
            LogUtils.d("ossPolicy ---->${value}")

            if (value == null) {
                ToastUtils.showLong("文件上传失败")
                return@launch
            } else {
                // The same random name serves as the object key suffix after value.dir, the "name"
                // field and the file part's filename.
                val mFileName = generateRandomFileNameWithExtension()
                val client = OkHttpClient()
                val body = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("callback", value.callback)
                    .addFormDataPart("OSSAccessKeyId", value.accessid)
                    .addFormDataPart("signature", value.signature)
                    .addFormDataPart("policy", value.policy)
                    .addFormDataPart("key", value.dir + mFileName)
                    .addFormDataPart("name", mFileName)
                    .addFormDataPart(
                        "success_action_status",
                        "200"
                    )
                    .addFormDataPart(
                        "file",
                        mFileName,
                        file.asRequestBody("image/png".toMediaTypeOrNull())
                    )
                    .build()

                val request = Request.Builder()
                    .url(value.host)
                    .post(body)
                    .build()

                // execute() blocks the calling thread, so it is moved off the main thread here.
                withContext(Dispatchers.IO) {
                    LiveEventBus.get<String>("showLoading").post("上传中...")
                    // An IOException turns into a null response, which falls through to the
                    // failure branch below.
                    val response = try {
                        client.newCall(request).execute()
                    } catch (e: IOException) {
                        LogUtils.e("upload failed ---->$e")
                        null
                    }
                    if (response?.isSuccessful == true) {
                        // 请求成功，处理响应
                        val responseBody = response.body?.string()
                        LogUtils.d("upload -> ResponseBody = $responseBody")
                        LiveEventBus.get<String>("hideLoading").post("")

                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds BaseResponse<UploadEntity> rather than a raw map.
                        val type = object : TypeToken<BaseResponse<UploadEntity>>() {}.type
                        val uploadResp = GsonUtils.fromJson<BaseResponse<UploadEntity>>(responseBody, type)

                        // Switching to Main means the caller's callback can touch views directly.
                        withContext(Dispatchers.Main) {
                            callback(uploadResp.data)
                        }
                    } else {
                        // 请求失败，处理错误
                        response?.close()
                        LiveEventBus.get<String>("hideLoading").post("")
                        ToastUtils.showLong("上传失败，请重试！")
                        // On a failed call or a non-2xx response the callback is not called.
                        return@withContext
                    }
                }
            }
        }
    }

    /**
     * 随机生成文件名
     */
    private fun generateRandomFileNameWithExtension(): String {
        val random = SecureRandom()
        // Each of the 8 characters comes from nextInt(36), giving 0–35, which toString(36) turns
        // into one digit or letter. For example 10 becomes "a" and 35 becomes "z", so there are
        // 36^8 possible names, such as "k3x09zab".
        val fileName = (1..8)
            .map { random.nextInt(36).toString(36) }
            .joinToString("")
        return "$fileName.png"
    }
}
