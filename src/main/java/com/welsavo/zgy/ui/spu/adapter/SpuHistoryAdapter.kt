/*
 * Lists history labels and marks as selected the one equal to the string given at construction;
 * that choice is fixed for the adapter's life.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.welsavo.zgy.databinding.LayoutHistoryItemBinding
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuHistoryAdapter(private val select: String) : BaseBindingAdapter<String, LayoutHistoryItemBinding>() {

    override fun convert(
        binding: LayoutHistoryItemBinding,
        item: String?,
        position: Int
    ) {
        item?.let { data ->
            binding.tvLabel.isSelected = data == this.select
            binding.tvLabel.text = data
        }
    }
}
