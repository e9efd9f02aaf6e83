/*
 * Lets the user pick or take one image through PictureSelector after PermissionManager grants the
 * needed permission. It then compresses the picture and passes the file to the PictureListener.
 * Both entry methods deliver their results to callbackListener, so gallery and camera results get
 * the same compression. If permission is refused, no picker opens and the listener is never
 * called.
 */
package com.welsavo.zgy.utils

import android.Manifest
import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.nanchen.compresshelper.CompressHelper
import com.cytefen.baselibrary.utils.GlideEngineUtils
import java.io.File
import java.util.ArrayList

class PhotoUtils(
    private val context: Context,
    private val listener: PictureListener
) {

    fun openAlbumCamera(isDisplayCamera: Boolean) {
        PermissionManager.inspectAndRequestPermission(
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            "相机权限使用说明",
            "授权后可在应用内使用相机功能，用于头像或资料上传时拍照",
            grantedCallback = { isGranted ->
                if (isGranted) {
                    // Uses single-selection mode, which is why onResult reads only the first item.
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(isDisplayCamera) //同时展示拍照
                        .setSelectionMode(SelectModeConfig.SINGLE) //单选
                        .setImageEngine(GlideEngineUtils.createGlideEngine())
                        .forResult(callbackListener)
                }
            }
        )
    }

    fun openOnlyCamera() {
        PermissionManager.inspectAndRequestPermission(
            arrayOf(Manifest.permission.CAMERA),
            "相册权限使用说明",
            "授权后可在应用内使用相机功能，用于头像或资料上传时拍照",
            grantedCallback = { isGranted ->
                if (isGranted) {
                    // Opens the camera directly, with no gallery screen in between.
                    PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(callbackListener)
                }
            }
        )
    }

    private val callbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // CompressHelper scales the image to fit within 1440×1280 at quality 80, and this runs
            // on whatever thread PictureSelector uses to deliver onResult.
            val compressFile =
                CompressHelper.Builder(context)
                    .setMaxWidth(1440.0f)
                    .setMaxHeight(1280.0f)
                    .setQuality(80)
                    .build()
                    .compressToFile(File(result[0].realPath))

            listener.onFile(compressFile)
        }

        // When the user cancels, the listener gets nothing, so callers see no callback at all.
        override fun onCancel() {}
    }

    interface PictureListener {
        fun onFile(file: File)
    }
}
