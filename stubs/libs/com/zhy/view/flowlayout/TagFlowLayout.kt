// Stand-in for TagFlowLayout (com.zhy.view.flowlayout), which no registry serves: only the
// members this app uses.
package com.zhy.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A [FlowLayout] of tags made by its [adapter]. Tapping a tag toggles its selection (the view's
 * isSelected plus the adapter's onSelected/unSelected); with a max select count of 1 a tap on
 * another tag moves the selection, with a higher count taps past it are ignored, and -1 (the
 * default) sets no limit.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    /** Hears the set of selected positions after each change. */
    fun interface OnSelectListener {
        fun onSelected(selectPosSet: Set<Int>)
    }

    /** Hears tag taps; returning true keeps the tap from changing the selection. */
    fun interface OnTagClickListener {
        fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean
    }

    private val selected = LinkedHashSet<Int>()
    private var maxSelectCount = -1
    private var onSelectListener: OnSelectListener? = null
    private var onTagClickListener: OnTagClickListener? = null

    /** Makes the tags; setting it clears the selection (apart from the adapter's preselection). */
    var adapter: TagAdapter<*>? = null
        set(value) {
            field?.onChanged = null
            field = value
            value?.onChanged = { rebuild() }
            rebuild()
        }

    /** The selected positions. */
    val selectedList: Set<Int>
        get() = LinkedHashSet(selected)

    /** The most tags that can be selected at once (-1: no limit). */
    fun setMaxSelectCount(count: Int) {
        maxSelectCount = count
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    private fun rebuild() {
        removeAllViews()
        selected.clear()
        val adapter = adapter ?: return
        selected.addAll(adapter.preChecked.filter { it < adapter.count })
        for (position in 0 until adapter.count) {
            val view = adapter.viewAt(this, position)
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
            if (position in selected) {
                view.isSelected = true
                adapter.onSelected(position, view)
            }
            view.setOnClickListener { onTagTapped(position, it) }
        }
    }

    private fun onTagTapped(position: Int, view: View) {
        if (onTagClickListener?.onTagClick(view, position, this) == true) return
        val adapter = adapter ?: return
        when {
            position in selected -> {
                selected.remove(position)
                view.isSelected = false
                adapter.unSelected(position, view)
            }
            maxSelectCount == 1 -> {
                selected.toList().forEach { old ->
                    selected.remove(old)
                    getChildAt(old)?.let { it.isSelected = false; adapter.unSelected(old, it) }
                }
                select(adapter, position, view)
            }
            maxSelectCount < 0 || selected.size < maxSelectCount -> select(adapter, position, view)
            else -> return
        }
        onSelectListener?.onSelected(LinkedHashSet(selected))
    }

    private fun select(adapter: TagAdapter<*>, position: Int, view: View) {
        selected.add(position)
        view.isSelected = true
        adapter.onSelected(position, view)
    }
}
