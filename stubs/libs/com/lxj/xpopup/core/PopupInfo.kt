// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options that
// XPopup.Builder collects for one popup (only those this app sets).
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupPosition

/** The options of one popup, filled by XPopup.Builder and read by the popup on show. */
class PopupInfo {
    /** The view a positioned popup is placed against. */
    var atView: View? = null

    /** The side a positioned popup takes. */
    var popupPosition: PopupPosition? = null

    /** Replaces the popup's (empty) show and dismiss animation. */
    var customAnimator: PopupAnimator? = null

    /** Dims the window behind the popup. */
    var hasShadowBg = true

    /** Shows the soft keyboard for the focused EditText on show. */
    var autoOpenSoftInput = false

    /** Focuses the popup's first EditText on show. */
    var autoFocusEditText = false

    /**
     * Keeps the popup above the keyboard. The popup fills the activity's content view, which
     * the window resizes or pans for the keyboard, so nothing more is done for it.
     */
    var moveUpToKeyboard = true

    /** A tap on the shadow, outside the popup's content, dismisses it. */
    var dismissOnTouchOutside = true

    /** Drops the popup's views on dismiss, so a later show builds them (and calls onCreate) again. */
    var isDestroyOnDismiss = false

    /** Corner radius in pixels that the implementation view is clipped to (0: none). */
    var borderRadius = 0f

    /** Centres a positioned popup across the window on the axis its side leaves free. */
    var positionByWindowCenter = false
}
