/*
 * Converts between dp or sp and pixels using the display metrics of the context from
 * BaseLibInit.getContext(), which must be available before any call.
 */
package com.cytefen.baselibrary.utils

import com.cytefen.baselibrary.BaseLibInit

/**
 * src场景：
 * - xml中的宽度可以直接设置dp值
 * - code设置dp值，需要[dip2px]转换
 */
@Suppress("DEPRECATION")
object DisplayUtils {

    /**
     * 像素转换成dip（dp）
     */
    fun px2dip(pxValue: Float): Int {
        val scale = BaseLibInit.getContext().resources.displayMetrics.density
        // Adding 0.5 before truncation rounds non-negative values to the nearest integer, e.g. 3px
        // at density 2.0 gives 1.5+0.5, so 2dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * dip（dp）转换成像素
     */
    fun dip2px(dipValue: Float): Int {
        val scale = BaseLibInit.getContext().resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * px转成sp
     */
    fun px2sp(pxValue: Float): Int {
        // scaledDensity includes the user's font size setting, so sp results change with it while
        // dp results do not.
        val fontScale = BaseLibInit.getContext().resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * sp转成px
     */
    fun sp2px(spValue: Float): Int {
        val fontScale = BaseLibInit.getContext().resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
