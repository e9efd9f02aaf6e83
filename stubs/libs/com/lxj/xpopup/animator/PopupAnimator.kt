// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the animator base class that
// this app's RightSlideAnimator extends and passes to XPopup.Builder.customAnimator.
package com.lxj.xpopup.animator

import android.view.View

/**
 * Moves a popup's content in and out. The popup sets [targetView] to its content view, calls
 * [initAnimator] and [animateShow] once the content is laid out, and [animateDismiss] when it
 * is dismissed.
 */
abstract class PopupAnimator {
    /** The view to animate: the popup's content view. */
    lateinit var targetView: View

    /** Puts [targetView] in its starting state; it has its size by then. */
    abstract fun initAnimator()

    /** Animates [targetView] into view. */
    abstract fun animateShow()

    /** Animates [targetView] out of view. */
    abstract fun animateDismiss()
}
