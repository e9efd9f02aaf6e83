/*
 * Answers a WebView file-chooser callback with images from the gallery or camera, or with a single
 * file from the system picker. Gallery and camera results pass through
 * FileSizeUtils.compressFileToUri before delivery. A file picked through openFile reaches the
 * callback only when the caller forwards its ActivityResult to handleFile. Every delivery path
 * clears filePathCallbacks afterwards, so the callback is answered at most once per instance.
 */
package com.welsavo.zgy.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.cytefen.baselibrary.utils.GlideEngineUtils

class ImagesUtils(private  val context: Context,private  var filePathCallbacks: ValueCallback<Array<Uri?>>?) {


    private val callbackListener :OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            result?.let {
                val uris = FileSizeUtils.compressFileToUri(it,context)
                filePathCallbacks?.let { callback->
                    callback.onReceiveValue(uris)
                    filePathCallbacks = null
                }
            }
        }
        override fun onCancel() {
            // Cancelling still answers with null, which ends the page's file choice with no files.
            filePathCallbacks?.let { callback->
                callback.onReceiveValue(null)
                filePathCallbacks = null
            }
        }
    }
    //打开相册（可显示相机）
    fun openAlbumCamera(isDisplayCamera:Boolean){
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(isDisplayCamera)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(6)
            .setImageEngine(GlideEngineUtils.createGlideEngine())
            .forResult( callbackListener,)
    }

    fun openOnlyCamera(){
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
      PictureSelector.create(context)

            .openCamera(SelectMimeType.ofImage())
            .forResult(callbackListener,)
    }

    //本地文件
    fun openFile( startActivity: ActivityResultLauncher<Intent>){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is offered here, unlike the image-only gallery and camera paths.
        intent.type = "*/*"
        startActivity.launch(intent)
    }

    fun handleFile( it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            val selectedFileUri: Uri? = intent?.data
            if (selectedFileUri != null) {
                filePathCallbacks?.let { callback->
                    callback.onReceiveValue(arrayOf(selectedFileUri))
                    filePathCallbacks = null
                }
                return
            }
        }
        // Reached on a non-OK result or when no Uri came back, and both cases answer the callback
        // with null.
        filePathCallbacks?.let { callback->
            callback.onReceiveValue(null)
            filePathCallbacks = null
        }

    }

}
