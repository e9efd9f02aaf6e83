/*
 * Decides whether the app should prompt for an upgrade and opens a download link when the user
 * accepts. checkUpdate compares the installed version name with the server's minimum and latest
 * versions. It throttles reminders through a minute timestamp kept in PersistUtils, then hands the
 * decision to XPopupManager, whose callback calls downLoadApk. downLoadApk reads a JSON map of
 * download links and opens the chosen one with a view intent. installAPK and setPermission form a
 * separate path that opens a local package file through a FileProvider URI.
 */
package com.welsavo.zgy.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.welsavo.zgy.BaseApplication
import com.welsavo.zgy.repository.common.AppInfo
import com.welsavo.zgy.repository.common.AppUrlData
import com.cytefen.baselibrary.utils.PersistUtils
import com.cytefen.baselibrary.utils.ToastUtils

import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object AppUpdateHelper {
    /**
     * 判断是否需要升级，如需要，则弹窗显示
     */
    fun checkUpdate(appInfo: AppInfo) {
        // Captured before the dialog appears, so the download later starts from the activity that
        // was on top when the check ran.
        val topActivity = ActivityUtils.getTopActivity()
        var cur = ""
        // If the version name cannot be read, cur stays empty and compareVersion treats it as 0,
        // so any positive server version counts as newer.
        try {
            cur = AppUtils.getVersionName()
        } catch (e: Exception) {
        }
        // Gson leaves a field the server omits null; compareVersion reads a missing version as 0.
        val minVer: String? = appInfo.lowVersionNo
        val maxVer: String? = appInfo.versionNo

        // 是否提醒更新
        var lastRemindTime = (PersistUtils.getDataForLocal<Long>("dialog_update_date") ?: 0L)
        val currentTimeMinutes = System.currentTimeMillis() / 1000 / 60
        var interval = 10080 // 7 days

        // remindInterval is in minutes; if it fails to parse, the default stays.
        try { interval = appInfo.remindInterval.toInt() } catch (e: Exception) {}
        // Example: installed 1.2.0, latest 1.3, last reminded 5000 minutes ago, default interval;
        // the version check passes but 5000 is not above 10080, so there is no reminder.
        val needRemind = compareVersion(cur, maxVer) < 0 && currentTimeMinutes - lastRemindTime > interval

        // 是否需要强制更新
        val forceUpdate = (appInfo.updateType == "APP_UPDATE_QZGX" && compareVersion(cur, maxVer) < 0) ||
                (appInfo.updateType == "APP_UPDATE_FQZGX" && compareVersion(cur, minVer) < 0)

        // One update type forces the upgrade when behind the latest version, the other only when
        // behind the minimum; a forced update bypasses the reminder throttle.
        if (forceUpdate || needRemind) {
            // Saved before the dialog shows, so even a forced prompt restarts the reminder
            // interval.
            PersistUtils.saveDataForLocal("dialog_update_date", System.currentTimeMillis() / 1000 / 60)
            // The callback passes the raw updateAddress JSON, not a URL, to downLoadApk.
            XPopupManager.showUpgradePop(appInfo, forceUpdate) {
                downLoadApk(appInfo.updateAddress, appInfo.versionNo, topActivity)
            }
        }
    }

    /**
     * Compares dot-separated versions field by field as integers, padding the shorter one with 0
     * and reading non-numeric parts as 0; returns negative, zero or positive. Example: "1.10" vs
     * "1.9.5": 1 equals 1, then 10 beats 9, so the result is positive.
     */
    private fun compareVersion(a: String?, b: String?): Int {
        val x = a.orEmpty().split(".")
        val y = b.orEmpty().split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
                .compareTo(y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            if (d != 0) return d
        }
        return 0
    }

    /**
     * 浏览器下载安装
     */
    private fun downLoadApk(urlJson: String, appVersion: String, activity: Activity) {
        // Any failure from parsing, decoding or startActivity ends in the failure toast.
        try {
            val bean = Gson().fromJson(urlJson, AppUrlData::class.java)
            var url = ""
            // If Gson returns null, the field read throws and is swallowed, leaving url empty for
            // the steps below.
            try {
                when ("xiaomi") {
                    "xiaomi" -> url = bean.xiaomi
                    "huawei" -> url = bean.huawei
                    "yingyongbao" -> url = bean.yingyongbao
                    else -> {
                        url = bean.yingyongbao
                    }
                }
            } catch (e: Exception) {
            }
            val realUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
            val uri = Uri.parse(realUrl)
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            ToastUtils.longToast("升级失败")
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param file 路径
     * @return 判断文件是否存在
     */
    private fun fileIsExists(file: File): Boolean {
        // Exceptions from exists(), such as a security denial, are reported as false.
        var exists = false
        try {
            exists = file.exists()
        } catch (e: Exception) {
        }
        return exists
    }


    /**
     * 有权限，直接安装
     */
    fun installAPK(pathStr: String, fileName: String) {
        // The file is made readable by all users first so the installer can open it.
        setPermission(pathStr)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is required because the activity is started from the application context rather
        // than an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // 通过Uri的方式
        val uri: Uri
        val file = File(pathStr)
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        uri = FileProvider.getUriForFile(
            BaseApplication.getInstance(),
            "com.welsavo.zgy.app.provider",
            file
        )
        // 给目标应用一个临时授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // 调用setDataAndType设置要读取的数据源以及Mime类型
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        BaseApplication.getInstance().startActivity(intent)
    }

    private fun setPermission(absolutePath: String) {
        val command = "chmod 644 $absolutePath"
        val runtime = Runtime.getRuntime()
        try {
            // The process is started without waiting for it, so installAPK may continue before
            // chmod has finished.
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
