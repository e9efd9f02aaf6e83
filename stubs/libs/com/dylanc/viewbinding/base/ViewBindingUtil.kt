// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding.base), which no registry
// serves: only the three inflateWithGeneric forms this app calls.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by a type argument of the owner's class (for example the VB of
 * `class X : BaseActivity<ActivityXBinding>()`), through that binding's static inflate method.
 */
object ViewBindingUtil {

    /** Calls `VB.inflate(layoutInflater)`. */
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        invokeInflate(
            genericOwner,
            arrayOf(LayoutInflater::class.java),
            arrayOf(layoutInflater)
        )

    /** Calls `VB.inflate(layoutInflater, parent, attachToParent)`. */
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB = invokeInflate(
        genericOwner,
        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        arrayOf(layoutInflater, parent, attachToParent)
    )

    /** Inflates into parent's context with parent's layout params, not attached (list items). */
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, parent: ViewGroup): VB =
        inflateWithGeneric(genericOwner, LayoutInflater.from(parent.context), parent, false)

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(
        genericOwner: Any,
        parameterTypes: Array<Class<*>>,
        args: Array<Any?>
    ): VB {
        val bindingClass = findBindingClass(genericOwner)
        try {
            return bindingClass.getMethod("inflate", *parameterTypes).invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /**
     * Walks from the owner's class up through its superclasses and returns the first type
     * argument of a generic superclass that is a ViewBinding class.
     */
    private fun findBindingClass(genericOwner: Any): Class<*> {
        var clazz: Class<*>? = genericOwner.javaClass
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && argument != ViewBinding::class.java &&
                        ViewBinding::class.java.isAssignableFrom(argument)
                    ) {
                        return argument
                    }
                }
            }
            clazz = clazz.superclass
        }
        throw IllegalArgumentException(
            "No ViewBinding type argument in the class hierarchy of ${genericOwner.javaClass.name}"
        )
    }
}
