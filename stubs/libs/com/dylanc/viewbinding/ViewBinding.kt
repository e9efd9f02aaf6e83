// Stand-in for ViewBindingKTX's View.getBinding (com.dylanc.viewbinding), which no registry
// serves: only the two forms this app and its copy of TabLayout.kt call.
package com.dylanc.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException

/**
 * The binding of this view: the one kept in its tag if that is a VB, else a new one made by
 * `VB.bind(this)`. Throws when the view lacks a view the binding needs.
 */
inline fun <reified VB : ViewBinding> View.getBinding(): VB = bindView(this, VB::class.java)

/**
 * Like [View.getBinding], but gives null when the view cannot be bound as VB. The JVM name
 * differs because both forms take one View on the JVM.
 */
@JvmName("getBindingOrNull")
inline fun <reified VB : ViewBinding> getBinding(view: View): VB? =
    bindViewOrNull(view, VB::class.java)

@PublishedApi
internal fun <VB : ViewBinding> bindView(view: View, clazz: Class<VB>): VB {
    val tag = view.tag
    if (clazz.isInstance(tag)) {
        return clazz.cast(tag)!!
    }
    val binding = try {
        clazz.getMethod("bind", View::class.java).invoke(null, view)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
    return clazz.cast(binding)!!
}

@PublishedApi
internal fun <VB : ViewBinding> bindViewOrNull(view: View, clazz: Class<VB>): VB? =
    try {
        bindView(view, clazz)
    } catch (e: Exception) {
        null
    }
