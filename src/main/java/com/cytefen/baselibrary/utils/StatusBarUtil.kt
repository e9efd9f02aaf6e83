package com.cytefen.baselibrary.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar helpers that only change window flags and window attributes, never the decor view,
 * so they are safe before super.onCreate and before setContentView.
 */
@Suppress("DEPRECATION")
object StatusBarUtil {

    /**
     * dark = true gives dark status bar icons (for light backgrounds), false gives light icons.
     * Other status bar settings are kept.
     */
    fun darkMode(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val params = window.attributes
        params.systemUiVisibility = if (dark) {
            params.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            params.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.attributes = params
    }

    /**
     * Transparent status bar with the content laid out underneath it; the screen must leave room
     * for it itself (see ActionSafeView).
     */
    fun immersive(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val params = window.attributes
        params.systemUiVisibility = params.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.attributes = params
    }
}
