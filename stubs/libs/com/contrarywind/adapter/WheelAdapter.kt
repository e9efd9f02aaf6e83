// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: the
// item source of a WheelView.
package com.contrarywind.adapter

/** The items a WheelView shows; each is drawn as its toString(). */
interface WheelAdapter<T> {
    fun getItemsCount(): Int

    fun getItem(index: Int): T
}
