// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: the
// listener a WheelView reports its settled item to.
package com.contrarywind.listener

/** Hears the index a WheelView settles on after a drag, fling or tap. */
fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
