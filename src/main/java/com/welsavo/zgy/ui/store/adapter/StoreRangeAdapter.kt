/*
 * Fills each range row with the categoryName of its StoreCodeData; the adapter starts with an
 * empty list, and a null item leaves the row as it was.
 */
package com.welsavo.zgy.ui.store.adapter

import com.welsavo.zgy.databinding.LayoutRangeItemBinding
import com.welsavo.zgy.repository.store.StoreCodeData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class StoreRangeAdapter : BaseBindingAdapter<StoreCodeData, LayoutRangeItemBinding>(ArrayList()) {
    override fun convert(binding: LayoutRangeItemBinding, item: StoreCodeData?, position: Int) {
        item?.let {
            binding.apply {
                tvRange.text = item.categoryName
            }
        }
    }
}
