// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the full-screen image viewer
// that XPopup.Builder.asImageViewer opens, with only what this app uses.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * Shows one image over the whole window on black: first the source view's picture, then what
 * the loader loads from the url. A tap anywhere dismisses it.
 */
class ImageViewerPopupView(
    context: Context,
    private val srcView: ImageView?,
    private val url: Any,
    private val loader: XPopupImageLoader
) : BasePopupView(context) {
    override fun initPopupContent() {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setBackgroundColor(Color.BLACK)
        srcView?.drawable?.constantState?.let { image.setImageDrawable(it.newDrawable()) }
        image.setOnClickListener { dismiss() }
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        popupContentView = image
        popupImplView = image
        loader.loadImage(0, url, image)
    }
}
