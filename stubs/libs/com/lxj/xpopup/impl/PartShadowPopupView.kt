// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup type that drops
// down from a view and dims only the part of the window beyond it, with only the members this
// app uses.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.core.BasePopupView

/**
 * A popup that covers the window below its atView (or above it, when the view sits in the
 * lower half), with its implementation layout spanning the width next to the view, no taller
 * than getMaxHeight(). The part of the window on the view's side stays uncovered.
 */
abstract class PartShadowPopupView(context: Context) : BasePopupView(context) {
    override fun initPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP)
    }

    override fun popupLayoutParams(content: FrameLayout): FrameLayout.LayoutParams {
        val params = super.popupLayoutParams(content)
        val atView = popupInfo?.atView ?: return params
        val at = IntArray(2).also { atView.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val top = at[1] - origin[1]
        val above = content.height > 0 && top + atView.height / 2 > content.height / 2
        val containerParams = popupContentView.layoutParams as FrameLayout.LayoutParams
        if (above) {
            params.bottomMargin = content.height - top
            containerParams.gravity = Gravity.BOTTOM
        } else {
            params.topMargin = top + atView.height
            containerParams.gravity = Gravity.TOP
        }
        return params
    }
}
