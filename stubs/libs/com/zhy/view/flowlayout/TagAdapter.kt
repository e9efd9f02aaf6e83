// Stand-in for TagAdapter (com.zhy.view.flowlayout), which no registry serves: only the members
// this app uses.
package com.zhy.view.flowlayout

import android.view.View

/**
 * Gives a TagFlowLayout one view per item of [datas] (read live, so items added to the list
 * before the adapter is set are shown) and hears when a tag is selected or unselected.
 */
abstract class TagAdapter<T>(private val datas: List<T>?) {
    internal var onChanged: (() -> Unit)? = null
    internal val preChecked = LinkedHashSet<Int>()

    /** The number of tags. */
    val count: Int
        get() = datas?.size ?: 0

    /** The item of the tag at [position]. */
    fun getItem(position: Int): T? = datas?.get(position)

    /** The view of the tag at [position], showing [t]. */
    abstract fun getView(parent: FlowLayout?, position: Int, t: T?): View

    /** The tag at [position] became selected; [view] is its view. */
    open fun onSelected(position: Int, view: View?) {}

    /** The tag at [position] became unselected; [view] is its view. */
    open fun unSelected(position: Int, view: View?) {}

    /** Selects these positions when the adapter's tags are (re)built. */
    fun setSelectedList(vararg positions: Int) {
        preChecked.clear()
        positions.forEach { preChecked.add(it) }
        notifyDataChanged()
    }

    /** Rebuilds the tags of the layout showing this adapter. */
    fun notifyDataChanged() {
        onChanged?.invoke()
    }

    internal fun viewAt(parent: FlowLayout, position: Int): View =
        getView(parent, position, getItem(position))
}
