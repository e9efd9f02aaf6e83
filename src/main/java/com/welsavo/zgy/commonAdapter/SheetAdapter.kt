/*
 * Binds each SysCodeData row of the bottom sheet to one text view, showing its value and coloring
 * it red when that value equals the select string passed in, dark grey otherwise.
 */
package com.welsavo.zgy.commonAdapter

import android.graphics.Color
import com.welsavo.zgy.databinding.LayoutBottomSheetItemBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SheetAdapter(val list: List<SysCodeData>, private val select: String) :
    BaseBindingAdapter<SysCodeData, LayoutBottomSheetItemBinding>(list) {
    override fun convert(binding: LayoutBottomSheetItemBinding, item: SysCodeData?, position: Int) {
        // A null item leaves the row's views untouched.
        item?.let {
            binding.tvSheetItem.setTextColor(if (select == it.value) Color.parseColor("#E94559") else Color.parseColor("#222222"))
            binding.tvSheetItem.text = it.value
        }
    }
}
