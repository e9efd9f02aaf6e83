// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the centred popup type, with
// only the members this app uses.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/** A popup whose implementation layout sits in the middle of the window, over a dim shadow. */
abstract class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun initPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }
}
