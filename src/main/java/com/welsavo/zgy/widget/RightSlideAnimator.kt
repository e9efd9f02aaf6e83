/*
 * Slides an XPopup's content in from its right edge and back out by translating it by its own
 * width. Both directions take 600 ms with a fast-out-slow-in curve.
 */
package com.welsavo.zgy.widget

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class RightSlideAnimator : PopupAnimator() {

    override fun initAnimator() {
        // 初始状态：将视图移动到屏幕右边之外
        targetView.translationX = targetView.width.toFloat()
    }

    override fun animateShow() {
        // 显示动画：将视图从屏幕右边移动到原位置
        targetView.animate()
            .translationX(0f)
            .setDuration(600L)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    override fun animateDismiss() {
        // 隐藏动画：将视图从原位置移动到屏幕右边
        targetView.animate()
            .translationX(targetView.width.toFloat())
            .setDuration(600L)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }
}
