/*
 * Binds each service flow step's title and description into a list row; a null item leaves the
 * reused row unchanged.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.welsavo.zgy.databinding.LayoutProcessItemBinding
import com.welsavo.zgy.repository.spu.FlowData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuProcessAdapter : BaseBindingAdapter<FlowData, LayoutProcessItemBinding>() {
    override fun convert(binding: LayoutProcessItemBinding, item: FlowData?, position: Int) {
        item ?: return
        binding.tvProcessName.text = item.serviceFlowTitle
        binding.tvProcessTip.text = item.serviceFlowDesc
    }
}
