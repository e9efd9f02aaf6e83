package com.welsavo.zgy.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image view that keeps its width from the layout and takes its height from the loaded
 * image's aspect ratio, so the whole image shows without cropping or bars.
 */
class DynamicHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Height divided by width of the current image; 0 until an image has loaded. */
    private var aspectRatio = 0f

    private var target: CustomTarget<Drawable>? = null

    /**
     * Loads [url] with Glide and resizes this view to the image's aspect ratio. An empty url
     * clears the image. A newer call cancels a load still in progress.
     */
    fun loadAndSetImage(url: String) {
        target?.let { Glide.with(this).clear(it) }
        target = null
        if (url.isEmpty()) {
            setImage(null)
            return
        }
        target = Glide.with(this).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setImage(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                setImage(placeholder)
            }
        })
    }

    private fun setImage(drawable: Drawable?) {
        val width = drawable?.intrinsicWidth ?: 0
        val height = drawable?.intrinsicHeight ?: 0
        aspectRatio = if (width > 0 && height > 0) height.toFloat() / width else 0f
        setImageDrawable(drawable)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (aspectRatio > 0f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(width, (width * aspectRatio).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
