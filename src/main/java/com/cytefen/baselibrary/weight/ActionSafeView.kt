package com.cytefen.baselibrary.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cytefen.baselibrary.databinding.UiLayoutHeaderSafeBinding

/**
 * Header for screens drawn under a transparent status bar: its first child is a spacer as tall as
 * the status bar, and any children given in XML follow below it.
 */
class ActionSafeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val safeBinding: UiLayoutHeaderSafeBinding

    init {
        orientation = LinearLayout.VERTICAL
        // Added here in the constructor, so it comes before the children inflated from XML.
        safeBinding = UiLayoutHeaderSafeBinding.inflate(LayoutInflater.from(context), this, true)
        val params = safeBinding.statusBarView.layoutParams
        params.height = getStatusBarHeight()
        safeBinding.statusBarView.layoutParams = params
    }

    /**
     * The system's status_bar_height dimension, or 24dp where it is missing.
     */
    private fun getStatusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else {
            (24 * resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
