/*
 * Caps the scroll view's height by replacing the parent's height measure spec with an AT_MOST spec
 * derived from the window's pixel height. If reading the display metrics throws, the parent's
 * original spec is used unchanged.
 */
package com.welsavo.zgy.components.common

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose height is capped at a fraction of the window height
 */
class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    /**
     * This is fixed at 0.1, so a 2000 px tall window gives a cap of 200 px.
     */
    private var maxHeightPercent = 0.1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpec = heightMeasureSpec
        try {
            val wm = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            //获得当前窗体高度，设置NestScrollView的最大高度为窗体高度乘以maxHeightPercent
            val height = outMetrics.heightPixels
            // AT_MOST lets shorter content measure smaller than the cap, and it discards whatever
            // mode the parent requested.
            measureSpec = MeasureSpec.makeMeasureSpec(
                (height * maxHeightPercent).toInt(), MeasureSpec.AT_MOST
            )
        } catch (e: Exception) {
            // On failure measureSpec still holds heightMeasureSpec, so measurement falls back to
            // the parent's constraint.
            e.printStackTrace()
        }
        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
