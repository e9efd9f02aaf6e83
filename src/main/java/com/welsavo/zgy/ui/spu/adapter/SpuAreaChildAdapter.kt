/*
 * Lists area names and marks as selected the one equal to the stored name, which the parent row
 * sets through setSelectedName.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.welsavo.zgy.databinding.LayoutAreaChildItemBinding
import com.welsavo.zgy.repository.spu.MultiData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuAreaChildAdapter : BaseBindingAdapter<MultiData, LayoutAreaChildItemBinding>() {

    private var curent: String = ""

    override fun convert(
        binding: LayoutAreaChildItemBinding,
        item: MultiData?,
        position: Int
    ) {
        item?.let { data ->
            binding.tvAreaName.text = data.name
            binding.tvAreaName.isSelected = data.name == this.curent
        }
    }

    fun setSelectedName(name: String) {
        // The same name again skips the rebind; a new one rebinds all rows.
        if (curent == name) {
            return
        }

        curent = name
        notifyDataSetChanged()
    }
}
