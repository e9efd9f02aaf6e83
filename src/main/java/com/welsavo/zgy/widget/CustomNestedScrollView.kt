/*
 * Extends NestedScrollView to report touch-driven scroll state, every offset change and a scroll
 * direction to one registered listener. Touch events switch scrollState between IDLE and
 * SCROLLING. onScrollChanged sets isScrollingUp and re-posts a delayed runnable that resets the
 * direction to false once offsets have stopped changing for scrollStopDelay milliseconds. Any
 * pending runnable is removed on detach.
 */
package com.welsavo.zgy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    enum class ScrollState {
        IDLE, SCROLLING
    }

    interface OnScrollListener {
        fun onScrollStateChanged(state: ScrollState) {}
        fun onScrollDirectionChanged(isScrollingUp: Boolean) {}
        fun onScroll(
            l: Int, t: Int, oldl: Int, oldt: Int,
        ) {
        }
    }

    private var onScrollListener: OnScrollListener? = null
    private var scrollStopRunnable: Runnable? = null
    /**
     * Milliseconds without a scroll change before the direction is reset.
     */
    private var scrollStopDelay = 200L

    var scrollState: ScrollState = ScrollState.IDLE

    var isScrollingUp: Boolean = false

    fun setOnScrollListener(listener: OnScrollListener) {
        onScrollListener = listener
    }

    /**
     * State follows the finger only: DOWN or MOVE starts SCROLLING, and UP or CANCEL ends it. The
     * listener is told only on these transitions, not while offsets keep changing.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (scrollState == ScrollState.IDLE) {
                    scrollState = ScrollState.SCROLLING
                    onScrollListener?.onScrollStateChanged(scrollState)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scrollState == ScrollState.SCROLLING) {
                    scrollState = ScrollState.IDLE
                    onScrollListener?.onScrollStateChanged(scrollState)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScroll(l, t, oldl, oldt)
        // A smaller new top offset counts as scrolling up, e.g. 300 after 420. The listener hears
        // the direction on every offset change, whether or not it changed.
        isScrollingUp = t < oldt
        onScrollListener?.onScrollDirectionChanged(isScrollingUp)

        // 移除已存在的停止滚动任务，防止多次处理
        removeScrollStopRunnable()

        // 延迟检测滚动是否停止
        scrollStopRunnable = Runnable {
            isScrollingUp = false
            onScrollListener?.onScrollDirectionChanged(false)
        }
        postDelayed(scrollStopRunnable, scrollStopDelay)
    }

    private fun removeScrollStopRunnable() {
        scrollStopRunnable?.let { removeCallbacks(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeScrollStopRunnable()
    }
}
