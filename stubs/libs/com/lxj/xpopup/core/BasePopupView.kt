// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the popup base class with
// only the members and hooks this app uses.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Outline
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

/**
 * A popup drawn inside its activity: [show] adds it over the activity's content view
 * (android.R.id.content), dimmed when the options ask for a shadow, and [dismiss] removes it.
 * The views are built on the first show: [getPopupLayoutId] is inflated into the popup as
 * [popupContentView] (the popup types with an implementation layout build their own container
 * around [getImplLayoutId] instead), then [onCreate] runs once.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** The options from XPopup.Builder; defaults when the popup is shown without one. */
    var popupInfo: PopupInfo? = null

    /** The popup's content: what a tap outside of dismisses and what an animator moves. */
    lateinit var popupContentView: View
        protected set

    /** The view inflated from [getImplLayoutId], for the popup types that have one. */
    lateinit var popupImplView: View
        protected set

    /** True from [show] until [dismiss]. */
    var isShow = false
        private set

    /** The host of a shown popup: the popup itself here, which sits in the activity's window. */
    val dialog: BasePopupView?
        get() = if (isShow) this else null

    private var created = false

    /** The layout that fills a plain popup. */
    protected open fun getPopupLayoutId(): Int = 0

    /** The layout the popup types with a container put in it. */
    protected open fun getImplLayoutId(): Int = 0

    /** Caps the height of the popup's container in pixels (0: no cap). */
    protected open fun getMaxHeight(): Int = 0

    /** Runs once, after the views are built on the first show. */
    protected open fun onCreate() {}

    /** Runs on every show, after the popup is attached. */
    protected open fun onShow() {}

    /** Runs on every dismiss, after the popup is removed. */
    protected open fun onDismiss() {}

    /** Builds the views: the plain popup inflates [getPopupLayoutId] into itself. */
    protected open fun initPopupContent() {
        popupContentView = LayoutInflater.from(context).inflate(getPopupLayoutId(), this, false)
        addView(popupContentView)
    }

    /** Where the popup sits in the activity's content view; it fills it unless overridden. */
    protected open fun popupLayoutParams(content: FrameLayout): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /**
     * Inflates [getImplLayoutId] into a new container of the given width, placed by [gravity]
     * and capped at [getMaxHeight], and makes them [popupImplView] and [popupContentView].
     */
    protected fun addImplContainer(width: Int, gravity: Int): FrameLayout {
        val container = MaxHeightFrameLayout(context, getMaxHeight())
        popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), container, false)
        container.addView(popupImplView)
        addView(container, LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity))
        popupContentView = container
        val radius = popupInfo?.borderRadius ?: 0f
        if (radius > 0f) {
            popupImplView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
            popupImplView.clipToOutline = true
        }
        return container
    }

    /** Adds the popup over its activity's content, building its views on the first show. */
    open fun show(): BasePopupView {
        if (isShow) return this
        val content = findActivity(context)?.findViewById<FrameLayout>(android.R.id.content)
            ?: return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        if (!created) {
            initPopupContent()
            created = true
            onCreate()
        }
        if (info.hasShadowBg) setBackgroundColor(SHADOW_COLOR) else background = null
        content.addView(this, popupLayoutParams(content))
        isShow = true
        isFocusableInTouchMode = true
        requestFocus()
        if (info.autoFocusEditText) {
            findEditText(popupContentView)?.let { edit ->
                edit.requestFocus()
                if (info.autoOpenSoftInput) edit.post {
                    inputMethodManager().showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
        info.customAnimator?.let { animator ->
            animator.targetView = popupContentView
            post {
                animator.initAnimator()
                animator.animateShow()
            }
        }
        onShow()
        return this
    }

    /** Removes the popup from its activity; the next [show] adds it again. */
    open fun dismiss() {
        if (!isShow) return
        isShow = false
        val info = popupInfo
        info?.customAnimator?.animateDismiss()
        if (info?.autoOpenSoftInput == true) {
            inputMethodManager().hideSoftInputFromWindow(windowToken, 0)
        }
        (parent as? ViewGroup)?.removeView(this)
        if (info?.isDestroyOnDismiss == true) {
            removeAllViews()
            created = false
        }
        onDismiss()
    }

    /** The popup takes every touch its views leave; a tap outside its content dismisses it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo?.dismissOnTouchOutside != false) {
            val c = popupContentView
            val inside = event.x >= c.left && event.x < c.right &&
                event.y >= c.top && event.y < c.bottom
            if (!inside) dismiss()
        }
        return true
    }

    /** The back key dismisses the popup instead of reaching the activity. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && isShow) {
            if (event.action == KeyEvent.ACTION_UP) dismiss()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    /** A FrameLayout whose height never exceeds [maxHeight] (when above 0). */
    private class MaxHeightFrameLayout(context: Context, private val maxHeight: Int) :
        FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var spec = heightMeasureSpec
            if (maxHeight > 0) {
                val size = MeasureSpec.getSize(spec)
                val cap = if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) maxHeight
                else minOf(size, maxHeight)
                spec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST)
            }
            super.onMeasure(widthMeasureSpec, spec)
        }
    }

    companion object {
        /** The dim drawn behind popups with a shadow: half-transparent black. */
        private val SHADOW_COLOR = Color.argb(0x7f, 0, 0, 0)

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
