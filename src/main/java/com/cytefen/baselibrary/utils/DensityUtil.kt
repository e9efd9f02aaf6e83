package com.cytefen.baselibrary.utils

import android.content.Context

/**
 * Unit conversion against the given context's display, for code that has a context at hand
 * (DisplayUtils uses the application context).
 */
object DensityUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    fun dip2px(ctx: Context, dp: Float): Int {
        val scale = ctx.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
