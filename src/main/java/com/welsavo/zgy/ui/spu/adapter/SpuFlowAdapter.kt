/*
 * Shows the steps of a flow in order, each with its icon and label, and hides the arrow after the
 * last step.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.view.View

import com.welsavo.zgy.databinding.LayoutFlowItemBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuFlowAdapter : BaseBindingAdapter<SysCodeData, LayoutFlowItemBinding>() {
    override fun convert(binding: LayoutFlowItemBinding, item: SysCodeData?, position: Int) {
        item?.let { data ->
            binding.spuFlowImage.setImageResource(data.icon)
            binding.tvFlowName.text = data.value
            // With 3 items, positions 0 and 1 show the arrow and position 2 hides it.
            binding.ivArrow.visibility =
                if (items.size == position + 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }
}
