// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the bottom-sheet popup type,
// with only the members this app uses.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/**
 * A popup whose implementation layout spans the window's width at its bottom, no taller than
 * getMaxHeight(), over a dim shadow.
 */
abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun initPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM)
    }
}
