/*
 * Extension helpers build a tab's custom view from a ViewBinding class by calling its static
 * inflate(LayoutInflater) reflectively, keep the binding in that view's tag, and later hand the
 * binding back to update blocks and to selection listeners. The reified VB lets each helper reach
 * the binding class at runtime.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * 以ViewBinding方式 设置自定义TabLayout
 */
inline fun <reified VB : ViewBinding> TabLayout.Tab.setCustomView(crossinline block: VB.() -> Unit) {
    // The tab's parent TabLayout provides the context for the inflater, so a detached tab makes
    // require throw IllegalArgumentException.
    require(parent != null) { "Tab not attached to a TabLayout" }
    // Generated binding classes expose a static inflate(LayoutInflater), so invoke gets a null
    // receiver; the unchecked cast relies on VB being that generated class.
    val binding = VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, LayoutInflater.from(parent!!.context))
        .let {
            @Suppress("UNCHECKED_CAST")
            it as VB
        }.also { block(it) }
    // The block has already run on the binding before its root becomes the tab's custom view.
    customView = binding.root
    // The tag holds the binding so later lookups on this custom view can hand it back; any earlier
    // tag is replaced.
    customView?.tag = binding
}

/**
 * 以ViewBinding方式 修改自定义TabLayout
 */
inline fun <reified VB : ViewBinding> TabLayout.updateCustomTab(index:Int, crossinline block: VB.() -> Unit): VB? {
    // Yields null when the index has no tab or the tab has no custom view; if getBinding gives
    // null, the block is skipped and null is returned.
    return getTabAt(index)?.customView?.run {
        val binding = getBinding<VB>()
        binding?.run {
            block(this)
        }
        binding
    }
}


/**
 * 监听自定义TabLayout选中状态
 */
inline fun <reified VB : ViewBinding> TabLayout.doOnCustomTabSelected(
    crossinline onTabUnselected: (binding: VB, tab: TabLayout.Tab?) -> Unit = { _, _ -> },
    crossinline onTabReselected: (binding: VB, tab: TabLayout.Tab?) -> Unit = { _, _ -> },
    crossinline onTabSelected: (binding: VB, tab: TabLayout.Tab?) -> Unit = { _, _ -> }
) = run {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.customView?.run {
                // The !! throws if getBinding yields null for this custom view; tabs without a
                // custom view are passed over silently.
                onTabReselected(getBinding(this)!!, tab)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.run {
                onTabUnselected(getBinding(this)!!, tab)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.run {
                onTabSelected(getBinding(this)!!, tab)
            }
        }
    })
}
