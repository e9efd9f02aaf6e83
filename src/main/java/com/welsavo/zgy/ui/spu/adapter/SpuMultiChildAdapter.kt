/*
 * Lists attribute names and marks as selected the one equal to the stored name, which is set
 * through setSelectedName.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.welsavo.zgy.databinding.LayoutCartSkuChildTemBinding
import com.welsavo.zgy.repository.spu.MultiData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuMultiChildAdapter : BaseBindingAdapter<MultiData, LayoutCartSkuChildTemBinding>() {

    private var curent: String = ""

    override fun convert(
        binding: LayoutCartSkuChildTemBinding,
        item: MultiData?,
        position: Int
    ) {
        item?.let { data ->
            binding.tvSkuAtt.text = data.name
            binding.tvSkuAtt.isSelected = data.name == this.curent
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
