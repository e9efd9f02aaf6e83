// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the image loader that this
// app hands to XPopup.Builder.asImageViewer.
package com.lxj.xpopup.interfaces

import android.content.Context
import android.widget.ImageView
import java.io.File

/** Loads the images an image viewer shows. */
interface XPopupImageLoader {
    /** Loads the image at [uri] (the [position]th of the viewer) into [imageView]. */
    fun loadImage(position: Int, uri: Any, imageView: ImageView)

    /** The local file of the image at [uri], for saving it. */
    fun getImageFile(context: Context, uri: Any): File
}
