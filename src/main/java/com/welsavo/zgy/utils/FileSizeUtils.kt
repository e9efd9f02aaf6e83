/*
 * Prepares picked media for upload by deciding, for each item, whether to pass its path on
 * unchanged or compress it first. compressFileToUri measures each item's real path through
 * getFileOrFilesSize. That method walks directories with getFileSizes, reads single files with
 * getFileSize and converts the byte total to kilobytes with formatFileSize. Items of at most 1024
 * KB keep their own path, and larger ones are recompressed to a new file.
 */
package com.welsavo.zgy.utils

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.entity.LocalMedia
import com.nanchen.compresshelper.CompressHelper

import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

import timber.log.Timber

object FileSizeUtils {

    /**
     * 取单个文件的大小
     */
    private fun getFileSize(f: File): Long {
        var size: Long = 0
        if (f.exists()) {
            size = FileInputStream(f).use { fis -> fis.available().toLong() }
        } else {
            f.createNewFile()
            Timber.tag("xzao").i("获取文件大小, 获取失败!")
        }
        return size

    }
    /**
     * 取单个文件夹的大小
     */
    @Throws(Exception::class)
    private fun getFileSizes(f: File): Long {
        var size: Long = 0
        val flist = f.listFiles()!!
        for (value in flist) {
            if (value.isDirectory) {
                size += getFileSizes(value)
            } else {
                size += getFileSize(value)
            }
        }
        return size

    }

    /**
     * 转化成KB值
     *
     * @param fileS 字节数
     */
    private fun formatFileSize(fileS: Long): Double {//转换文件大小
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        val fileSizeString = df.format(fileS.toDouble() / 1024)
        return fileSizeString.toDouble()
    }

    /**
     * 获取文件或者文件夹的大小
     */
    private fun getFileOrFilesSize(filePath: String): Double {
        val file = File(filePath)
        val blockSize: Long = try {
            if (file.isDirectory) {// 如果下面还有文件
                getFileSizes(file)
            } else {// 如果是文件
                getFileSize(file)
            } // 计算File的字节大小
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag("xzao").i("获取文件大小, 获取失败!")
            // A failed measurement counts as zero bytes, so that item takes the uncompressed
            // branch.
            0L
        }
        return formatFileSize(blockSize)
    }


    /**
     * 压缩文件，用于上传
     * @param fileList 原文件列表
     * @param context 上下文
     */
    fun compressFileToUri(fileList: ArrayList<LocalMedia>,context:Context):Array<Uri?>{
        // Each output index matches its input index, so results come back in selection order.
        val uriList: Array<Uri?> = arrayOfNulls<Uri>(fileList.size)

        val compressHelper =
            CompressHelper.Builder(context).setMaxHeight(1280F).setMaxWidth(720F).setQuality(100).build()
        fileList.forEachIndexed { index, localMedia ->
            val path = localMedia.path
            if (getFileOrFilesSize(localMedia.realPath) <= 1024.0) {
                if (!path.startsWith("content://") && !path.startsWith("file://")) {
                    uriList[index] = Uri.fromFile(File(localMedia.path))
                } else {
                    uriList[index] = Uri.parse(localMedia.path)
                }
            } else {
                val newFile = compressHelper.compressToFile(File(localMedia.realPath))
                uriList[index] = Uri.fromFile(newFile!!)
            }
        }
        return uriList
    }


}
