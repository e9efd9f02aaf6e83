/*
 * A ScrollView that reports scroll position changes to one optional listener. It also takes over a
 * touch gesture from its children once the finger has moved vertically more than the system touch
 * slop. The slop is read from ViewConfiguration in every constructor, because the field is a val.
 */
package com.cytefen.baselibrary.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

/**
 * @Description 自定义可以监听滑动视图的scrollview
 */
class CusScrollView : ScrollView {

    /**
     * Raw screen Y of the last ACTION_DOWN; each ACTION_MOVE measures its distance from here.
     */
    private var downY = 0
    private val mTouchSlop: Int
    private var scrollListener: MyScrollListener? = null

    constructor(context: Context) : super(context) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    interface MyScrollListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        try {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> downY = e.rawY.toInt()
                // For example, with a slop of 24 px, a down at y=100 and a move to y=130 give 30 >
                // 24, so the gesture is taken. A move to y=110 is left to the child.
                MotionEvent.ACTION_MOVE ->
                    // 纵向滑动超过阈值时拦截事件，由自身处理滚动
                    if (Math.abs(e.rawY.toInt() - downY) > mTouchSlop) {
                        return true
                    }
            }
            // Any IllegalArgumentException from the base implementation is swallowed, and the
            // event is then not intercepted.
            return super.onInterceptTouchEvent(e)
        } catch (ignored: IllegalArgumentException) {
        }
        return false
    }

    /**
     * Gives the listener the new and old scroll offsets after the base class has handled the
     * change.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.let {
            it.onScrollChanged(l, t, oldl, oldt)
        }
    }

    fun setMyScrollListener(scrollListener: MyScrollListener?) {
        this.scrollListener = scrollListener
    }


}
