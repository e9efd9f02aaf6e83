/*
 * Downloads a file through the system DownloadManager and, on success, hands it to the app's
 * install helper. Creating an instance starts the work at once. The constructor enqueues the
 * request into the app's external Downloads folder under the given name and registers a receiver
 * for download-complete broadcasts. Each broadcast makes checkStatus look up this instance's
 * download and then install, report failure or keep waiting. The receiver is unregistered on
 * success or failure.
 */
package com.welsavo.zgy.utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import java.io.File

import timber.log.Timber

class DownloadIUtils(mContext: Context, url: String, name: String) {
    private val mContext = mContext
    private val name = name
    private var downloadManager: DownloadManager? = null
    /**
     * Set by enqueue; checkStatus filters by this id, so a broadcast for another download only
     * re-checks this one.
     */
    private var downloadId: Long = 0
    private var pathStr: String? = null

    // 须在 init 之前初始化，downloadAPK 中会注册它
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkStatus()
        }
    }

    init {
        downloadAPK(url, name)
    }

    private fun downloadAPK(url: String, name: String) {
        Timber.tag("ttttt").i("开始下载文件：$url")
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(true)//漫游网络是否可以下载
        request.setVisibleInDownloadsUi(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle(name)
        request.setDescription("猪哥云")
        val file = File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
        request.setDestinationUri(Uri.fromFile(file))
        // Kept so that, after completion, checkStatus can pass the saved file's path to the
        // installer.
        pathStr = file.absolutePath
        if (downloadManager == null) {
            downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        downloadManager?.let {
            downloadId = it.enqueue(request)
        }
        //注册广播接收者，监听下载状态
        mContext.registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    //检查下载状态
    @SuppressLint("Range")
    private fun checkStatus() {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId) //筛选下载任务，传入任务ID，可变参数
        val c = downloadManager!!.query(query)
        if (c.moveToFirst()) {
            val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            when (status) {
                // The download has not finished, so the receiver stays registered for the next
                // broadcast.
                DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {}
                DownloadManager.STATUS_SUCCESSFUL -> {
                    //下载完成安装APK
                    AppUpdateHelper.installAPK(pathStr ?: "", name)
                    mContext.unregisterReceiver(receiver)
                }
                DownloadManager.STATUS_FAILED -> {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show()
                    mContext.unregisterReceiver(receiver)
                }
            }
        }
        c.close()
    }
}
