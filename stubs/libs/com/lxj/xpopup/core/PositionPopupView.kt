// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup type placed on one
// side of the window, with only the members this app uses.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupPosition

/**
 * A popup whose implementation layout sits against the side of the window that popupPosition
 * names (top when none), centred along that side when positionByWindowCenter is set. Its
 * container is at least getMinimumWidth() wide, and the implementation layout keeps its own
 * margins inside it.
 */
abstract class PositionPopupView(context: Context) : BasePopupView(context) {
    override fun initPopupContent() {
        addImplContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
            .minimumWidth = minimumWidth
    }

    override fun popupLayoutParams(content: FrameLayout): FrameLayout.LayoutParams {
        val info = popupInfo
        val side = when (info?.popupPosition) {
            PopupPosition.Left -> Gravity.START
            PopupPosition.Right -> Gravity.END
            PopupPosition.Bottom -> Gravity.BOTTOM
            else -> Gravity.TOP
        }
        val across = if (side == Gravity.TOP || side == Gravity.BOTTOM) Gravity.CENTER_HORIZONTAL
        else Gravity.CENTER_VERTICAL
        (popupContentView.layoutParams as FrameLayout.LayoutParams).gravity =
            if (info?.positionByWindowCenter == true) side or across else side
        return super.popupLayoutParams(content)
    }
}
