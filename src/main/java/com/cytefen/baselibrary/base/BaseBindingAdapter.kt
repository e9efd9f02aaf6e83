/*
 * Base adapter on BaseQuickAdapter whose rows are ViewBindings of type VB. onCreateViewHolder
 * inflates VB, the holder stores it, and both onBindViewHolder overloads cast it back and pass it
 * to convert. The payload convert falls back to the plain one unless a subclass overrides it.
 */
package com.cytefen.baselibrary.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.cytefen.baselibrary.R
import com.cytefen.baselibrary.weight.EmptyView

abstract class BaseBindingAdapter<T : Any, VB : ViewBinding>(dataList: List<T> = emptyList()) :
    BaseQuickAdapter<T, BaseBindingAdapter.BaseBindingHolder>(dataList) {

    class BaseBindingHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The unchecked cast holds because onCreateViewHolder only creates holders from a VB
         * binding.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding() = binding as VB
    }

    init {
        // Enabled at construction so that a stateView set later, as setEmptyView does, is shown
        // when the list is empty.
        isStateViewEnable = true
    }

    fun setEmptyView(
        @DrawableRes imageRes: Int = R.mipmap.icon_empty_data,
        emptyMessage: String = "暂无数据"
    ) {
        val emptyView = EmptyView(context)
        emptyView.setEmptyImage(imageRes)
        emptyView.setEmptyMessage(emptyMessage)
        stateView = emptyView
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder {
        // VB is resolved from the subclass's generic type argument, so every subclass must name a
        // concrete binding class.
        val binding =
            ViewBindingUtil.inflateWithGeneric<VB>(this, parent)
        return BaseBindingHolder(binding)
    }


    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        convert(holder.getViewBinding(), item, position, payloads)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder,
        position: Int,
        item: T?,
    ) {
        convert(holder.getViewBinding(), item, position)
    }

    abstract fun convert(binding: VB, item: T?, position: Int)

    open fun convert(binding: VB, item: T?, position: Int, payloads: List<Any>) {
        convert(binding, item, position)
    }

    /**
     * With refresh true, submitList replaces every item; with false, addAll appends data after the
     * existing items, as when loading a further page.
     */
    fun addData(data: List<T>, refresh: Boolean = true) {
        if (refresh) {
            submitList(data)
        } else {
            addAll(data)
        }
    }
}
