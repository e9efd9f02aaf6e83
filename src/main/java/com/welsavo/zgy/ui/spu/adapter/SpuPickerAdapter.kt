/*
 * Shows one row per year, each holding a four-column grid of that year's months drawn by
 * SpuPickerChildAdapter, and hands a tapped month to the MonthListener given at construction.
 */
package com.welsavo.zgy.ui.spu.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.welsavo.zgy.databinding.LayoutServeRangeItemBinding
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuPickerAdapter(val listener: MonthListener) : BaseBindingAdapter<ServeDatePickerData, LayoutServeRangeItemBinding>() {
    interface MonthListener {
        fun onMonthChange(month: ServeDatePickerData)
    }


    override fun convert(binding: LayoutServeRangeItemBinding, item: ServeDatePickerData?, position: Int) {
        item ?: return
        binding.tvRangeName.text = "${item.yearName}年"
        val childAdapter = SpuPickerChildAdapter()
        binding.crvSkuAtt.adapter = childAdapter
        // Four columns here is what SpuPickerChildAdapter.setParentBg assumes when it decides
        // which cells start or end a grid line.
        binding.crvSkuAtt.layoutManager = GridLayoutManager(context, 4)
        childAdapter.addData(item.childList)
        // The listener gets the tapped child month item, not this row's year item.
        childAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                listener.onMonthChange(it)
            }
        }
    }

}
