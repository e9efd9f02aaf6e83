// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the side a positioned popup
// takes, as this app passes it to XPopup.Builder.popupPosition.
package com.lxj.xpopup.enums

/** Where a positioned popup sits in the window. */
enum class PopupPosition {
    Left, Right, Top, Bottom
}
