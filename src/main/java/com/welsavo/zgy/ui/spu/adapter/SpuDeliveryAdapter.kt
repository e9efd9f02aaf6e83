/*
 * Binds one delivery option row: its content text as the title, its description as the tip, and
 * its icon through GlideUtil with a placeholder image.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutSpuDeliveryItemBinding
import com.welsavo.zgy.repository.spu.DeliveryData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

class SpuDeliveryAdapter : BaseBindingAdapter<DeliveryData, LayoutSpuDeliveryItemBinding>() {

    override fun convert(binding: LayoutSpuDeliveryItemBinding, item: DeliveryData?, position: Int) {
        // A null item leaves the row's views as they were last bound.
        item?.let { data ->
            binding.tvDeliveryTitle.text = data.deliveryContent
            binding.tvDeliveryTip.text = data.deliveryContentDesc

            GlideUtil.loadImage(
                context,
                data.icon,
                binding.ivDelivery,
                R.mipmap.icon_placeholder_fun
            )
        }
    }
}
