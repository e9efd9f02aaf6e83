/*
 * Hands system window insets on to LinearLayout with the left and top cleared. Only the bottom
 * inset is left for default handling, plus the right inset on the older fitSystemWindows path.
 */
package com.welsavo.zgy.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class CustomLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun fitSystemWindows(insets: Rect): Boolean {
        return super.fitSystemWindows(Rect(0, 0, insets.right, insets.bottom))
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // The right inset is cleared here as well, unlike in fitSystemWindows.
        return super.onApplyWindowInsets(
            insets
                .replaceSystemWindowInsets(
                    0, //Left
                    0, //Top
                    0,     //Right
                    insets.systemWindowInsetBottom   //Bottom
                )
        )
    }
}
