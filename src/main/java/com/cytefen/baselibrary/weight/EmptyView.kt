/*
 * A FrameLayout that shows one inflated empty-state layout made of an image and a message. The
 * init block first reads the emptyImage and emptyMessage XML attributes into the fields, then
 * copies those fields into the inflated views, so declared attributes replace the built-in
 * defaults. The public setters change only the views afterwards and leave the fields as read from
 * XML.
 */
package com.cytefen.baselibrary.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.databinding.LayoutEmptyBinding

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val emptyBinding: LayoutEmptyBinding
    private var emptyImage: Int = R.mipmap.icon_empty_data
    private var emptyMessage: String = "暂无关注内容"

    init {
        // Must run before the binding is filled, or the views would always show the field defaults
        // instead of the XML values.
        init(context, attrs, defStyleAttr)
        // Inflating against this parent without attaching lets the root's layout attributes
        // produce matching params; addView below attaches it.
        emptyBinding = LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, false)
        emptyBinding.emptyText.text = emptyMessage
        emptyBinding.emptyImage.setImageResource(emptyImage)
        LogUtils.d("EmptyView ---> emptyMessage => $emptyMessage ,emptyImage => $emptyImage")

        addView(emptyBinding.root)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0)
        emptyImage =
            typedArray.getResourceId(R.styleable.EmptyView_emptyImage, R.mipmap.icon_empty_data)
        // getString yields null when the attribute is absent, so the default message is used then.
        emptyMessage =
            typedArray.getString(R.styleable.EmptyView_emptyMessage) ?: "暂无关注内容"

        // The TypedArray is recycled only after both values are read; reading from it afterwards
        // is not allowed.
        typedArray.recycle()
    }


    fun setEmptyImage(imageRes: Int) {
        emptyBinding.emptyImage.setImageResource(imageRes)
    }

    fun setEmptyMessage(emptyMessage: String) {
        emptyBinding.emptyText.text = emptyMessage
    }

}
