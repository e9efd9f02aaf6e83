/*
 * Lays ViewPager2 pages out as a card stack. The current page shifts 30px left and pages on its
 * left are reset. Pages on its right are pulled back over it, shrunk, and drawn lower the farther
 * away they are.
 */
package com.welsavo.zgy.ui.home.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CardPageTransformer : ViewPager2.PageTransformer {
    private val mScaleOffset = 200f
    private val mTranslationOffset = 100f
    override fun transformPage(page: View, position: Float) {
        if (position == 0f) {
            page.translationX = -30f
        } else if (position <= 0) {
            //左侧卡片 不变
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.translationZ = 0f
        } else {
            //右侧卡片 缩小
            val width = page.width
            // Example with width 1000 and position 1: translationX is -900, so the card peeks
            // 100px out, and its scale is (1000 - 200) / 1000 = 0.8.
            val translationX = -width * position + mTranslationOffset * position
            page.translationX = translationX
            //缩放比例随 position 增大而减小
            val scale = (width - mScaleOffset * position) / width
            page.scaleX = scale
            page.scaleY = scale
            //设置绘制顺序，解决重叠问题
            page.translationZ = -position
        }
    }
}
