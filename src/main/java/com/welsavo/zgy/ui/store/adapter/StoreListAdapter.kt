/*
 * Binds each StoreData row into its layout: name, address and distance go into text views, and the
 * cover image is loaded through GlideUtil with a placeholder. The adapter starts with an empty
 * list.
 */
package com.welsavo.zgy.ui.store.adapter

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutStoreItemBinding
import com.welsavo.zgy.repository.store.StoreData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

class StoreListAdapter : BaseBindingAdapter<StoreData, LayoutStoreItemBinding>(ArrayList()) {
    override fun convert(binding: LayoutStoreItemBinding, item: StoreData?, position: Int) {
        // A null item leaves the row's views unchanged, so a recycled row keeps whatever the
        // previous binding wrote into it.
        item?.let {
            binding.apply {
                tvStoreName.text = item.storeName
                tvAddress.text = item.address

                // Distance is shown as stored with a km suffix, e.g. 1.5 becomes "1.5km".
                tvLocation.text = "${item.distance}km"
                // cover is force-unwrapped, so a StoreData with a null cover throws here.
                GlideUtil.loadImageCorners(
                    context,
                    item.cover!!,
                    ivItemPic,
                    R.mipmap.icon_placeholder_fun,
                    113,
                    84,
                    5f
                )
            }
        }
    }
}
