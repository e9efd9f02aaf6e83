// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder with only the
// options this app sets.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupImageLoader

/** Entry point: `XPopup.Builder(context)…asCustom(popup).show()`. */
class XPopup private constructor() {

    /** Collects a popup's options; asCustom hands them to the popup. */
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        /** The view a positioned popup is placed against. */
        fun atView(view: View) = apply { info.atView = view }

        /** The side a positioned popup takes. */
        fun popupPosition(position: PopupPosition) = apply { info.popupPosition = position }

        /** Moves the popup's content in and out with [animator]. */
        fun customAnimator(animator: PopupAnimator) = apply { info.customAnimator = animator }

        /** Whether the window behind the popup is dimmed (default true). */
        fun hasShadowBg(has: Boolean) = apply { info.hasShadowBg = has }

        /** Shows the soft keyboard for the focused EditText on show. */
        fun autoOpenSoftInput(open: Boolean) = apply { info.autoOpenSoftInput = open }

        /** Focuses the popup's first EditText on show. */
        fun autoFocusEditText(focus: Boolean) = apply { info.autoFocusEditText = focus }

        /** Keeps the popup above the keyboard (the window's resizing does this). */
        fun moveUpToKeyboard(move: Boolean) = apply { info.moveUpToKeyboard = move }

        /** Whether a tap outside the popup's content dismisses it (default true). */
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }

        /** Whether the popup's views are dropped on dismiss (default false). */
        fun isDestroyOnDismiss(destroy: Boolean) = apply { info.isDestroyOnDismiss = destroy }

        /** Rounds the corners of the popup's implementation view by [radius] pixels. */
        fun borderRadius(radius: Float) = apply { info.borderRadius = radius }

        /** Centres a positioned popup along its side of the window. */
        fun positionByWindowCenter(center: Boolean) = apply { info.positionByWindowCenter = center }

        /** Gives the options to [popup] and returns it, ready to show. */
        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.popupInfo = info
            return popup
        }

        /** A full-screen viewer of the image at [url], starting from [srcView]'s picture. */
        fun asImageViewer(srcView: ImageView?, url: Any, loader: XPopupImageLoader): BasePopupView =
            asCustom(ImageViewerPopupView(context, srcView, url, loader))
    }
}
