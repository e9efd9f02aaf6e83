/*
 * Wraps a RecyclerView in a pull-to-refresh layout and adds a text view that shows only when the
 * list is empty. XML attributes set whether refresh and load-more start enabled and what the empty
 * text and icon are. loadList must run first: it picks the layout manager, attaches the adapter
 * and watches it, so every full data change re-runs loadEmptyUi. Refresh and load-more gestures go
 * to the listener passed to setOnRefreshLoadMoreListener, and the caller ends each one with the
 * matching finish method.
 */
package com.cytefen.baselibrary.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.components.divider.GridSpacingDecoration
import com.cytefen.baselibrary.components.divider.StaggeredGridDividerItemDecoration
import com.cytefen.baselibrary.databinding.LayoutPullBinding
import com.cytefen.baselibrary.utils.DisplayUtils

class CusPullRecyclerView : RelativeLayout {

    companion object {
        const val LINEARLAYOUT = 1
        const val GRIDLAYOUT = 2
        const val STAGGERGRIDLAYOUT = 3
    }

    /**
     * Set in init from the inflated layout; it holds the refresh layout (srl), the list (rv) and
     * the empty text (tvEmpty).
     */
    lateinit var binding: LayoutPullBinding

    /**
     * Assigned only in loadList, so calling loadEmptyUi before loadList throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseBindingAdapter<*, *>
    private var isLoading = false
    /**
     * Load-more setting read from XML; loadEmptyUi goes back to this value whenever the list has
     * items.
     */
    private var enableLoadMore = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflated without a parent and then added by hand, so it fills this RelativeLayout.
        binding = LayoutPullBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        binding.srl.setEnableAutoLoadMore(true)

        //自定义属性是否可以下拉刷新以及emptyUI的消息
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CusPullRecyclerView)
        val enableRefresh = typeArray.getBoolean(R.styleable.CusPullRecyclerView_enableRefresh, true)
        enableLoadMore = typeArray.getBoolean(R.styleable.CusPullRecyclerView_enableLoadMore, true)
        // A null or empty value falls back to a built-in default text (see the assignment below).
        var emptyTxt = typeArray.getString(R.styleable.CusPullRecyclerView_emptyTxt)
        val drawableRight = typeArray.getResourceId(R.styleable.CusPullRecyclerView_emptyIcon, 0)

        binding.srl.setEnableRefresh(enableRefresh)
        binding.srl.setEnableLoadMore(enableLoadMore)
        binding.tvEmpty.text = emptyTxt.let { if (it.isNullOrEmpty()) "暂无数据" else it }
        // In the relative order (start, top, end, bottom) the icon sits above the text; a resource
        // id of 0, which is what a missing attribute gives, shows no icon.
        binding.tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            drawableRight,
            0,
            0
        )

        // The TypedArray is released only after every attribute has been read.
        typeArray.recycle()
    }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener) {
        binding.srl.setOnRefreshLoadMoreListener(listener)
    }

    /**
     * space is in dp and is converted to pixels for the spacing decorations; spanCount applies
     * only to the grid and staggered modes.
     */
    fun loadList(
        adapter: BaseBindingAdapter<*, *>,
        manager: Int,
        space: Float = 0F,
        spanCount: Int = 2
    ) {
        this.adapter = adapter
        // A manager value other than the three constants sets no layout manager.
        when (manager) {
            LINEARLAYOUT -> binding.rv.layoutManager = LinearLayoutManager(context)
            GRIDLAYOUT -> {
                binding.rv.layoutManager = GridLayoutManager(context, spanCount)
                // Each call adds a decoration on top of any already attached to the list.
                binding.rv.addItemDecoration(
                    GridSpacingDecoration(
                        spanCount, DisplayUtils.dip2px(space), false
                    )
                )
            }
            STAGGERGRIDLAYOUT -> {
                binding.rv.layoutManager =
                    StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                binding.rv.addItemDecoration(
                    StaggeredGridDividerItemDecoration(
                        DisplayUtils.dip2px(
                            space
                        ), spanCount
                    )
                )
            }
        }
        binding.rv.adapter = adapter
        // Only onChanged is overridden, so it is the full data-set notification that refreshes the
        // empty state.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                loadEmptyUi()
            }
        })
        // Runs once right away so the empty view is correct before any data notification.
        loadEmptyUi()
    }

    fun finishLoadMore() {
        binding.srl.finishLoadMore()
    }

    fun finishLoadMoreWithNoMoreData() {
        binding.srl.finishLoadMoreWithNoMoreData()
    }

    fun finishRefresh() {
        binding.srl.finishRefresh()
    }

    fun setEnableRefresh(isEnable: Boolean) {
        binding.srl.setEnableRefresh(isEnable)
    }

    /**
     * Does not change enableLoadMore, so the next loadEmptyUi call sets load-more back to the XML
     * value.
     */
    fun setEnableLoadMore(isEnable: Boolean) {
        binding.srl.setEnableLoadMore(isEnable)
    }

    fun getRecyclerView(): RecyclerView {
        return binding.rv
    }

    /**
     * With an empty list, the empty text shows and load-more is turned off. With items, the text
     * hides and load-more goes back to the XML setting. For example, enableLoadMore = true and
     * items going from 0 to 20 turns load-more back on.
     */
    fun loadEmptyUi() {
        if (adapter.items.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.srl.setEnableLoadMore(false)
        } else {
            binding.tvEmpty.visibility = View.GONE
            if (enableLoadMore) {
                binding.srl.setEnableLoadMore(true)
            } else {
                binding.srl.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Starts a refresh as if the user had pulled, which in turn calls the registered refresh
     * listener.
     */
    fun openRefresh() {
        binding.srl.autoRefresh()
    }
}
