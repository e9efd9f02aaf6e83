/*
 * Measures and clears the app's internal and external cache directories by walking them
 * recursively. getAppCacheSize sums both trees through getFolderSize, and formatCacheSize turns
 * the byte total into display text. clearAppCache empties both trees through deleteFolder. No
 * state is kept between calls, so the methods can be used in any order.
 */
package com.welsavo.zgy.utils

import android.content.Context
import android.content.pm.PackageManager

import java.io.File

object CacheUtils {

    /**
     * 获取应用缓存大小
     */
    fun getAppCacheSize(context: Context): Long {
        var cacheSize: Long = 0
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getApplicationInfo(context.packageName, 0)
            // 获取应用缓存目录大小
            cacheSize = getFolderSize(context.cacheDir)
            // 获取外部存储缓存目录大小
            context.externalCacheDir?.let {
                // The external cache directory can be null when shared storage is unavailable, and
                // then only the internal total is returned.
                cacheSize += getFolderSize(it)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return cacheSize
    }

    /**
     * 获取文件夹大小
     */
    private fun getFolderSize(folder: File?): Long {
        var size = 0L
        if (folder != null && folder.exists()) {
            // listFiles returns null for a path that cannot be listed, and such a path adds zero
            // instead of failing.
            folder.listFiles()?.forEach { file ->
                size += if (file.isDirectory) {
                    getFolderSize(file)
                } else {
                    file.length()
                }
            }
        }
        return size
    }

    /**
     * 格式化文件大小
     */
    fun formatCacheSize(size: Long): String {
        // Units are 1024-based, with two decimals in the default locale; for example, 1536 gives
        // "1.50 KB" and 3145728 gives "3.00 MB".
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> String.format("%.2f KB", size / 1024.0)
            else -> String.format("%.2f MB", size / (1024.0 * 1024.0))
        }
    }

    /**
     * 清理应用缓存
     */
    fun clearAppCache(context: Context) {
        try {
            context.cacheDir?.let {
                deleteFolder(it)
            }
            context.externalCacheDir?.let {
                deleteFolder(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除文件夹
     */
    private fun deleteFolder(folder: File?) {
        if (folder != null && folder.exists()) {
            // Only plain files are deleted: subdirectories are emptied recursively, but the
            // directories themselves, including both cache roots, remain.
            folder.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    deleteFolder(file)
                } else {
                    file.delete()
                }
            }
        }
    }
}
