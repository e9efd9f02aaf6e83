/*
 * Binds one item card: its name and its image, loaded through GlideUtil with rounded corners and a
 * placeholder, a null image address becoming an empty one.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutCategoryRightChildBinding
import com.welsavo.zgy.repository.spu.CategorySpuData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

class SpuCategoryRightChildAdapter :
    BaseBindingAdapter<CategorySpuData, LayoutCategoryRightChildBinding>() {
    override fun convert(
        binding: LayoutCategoryRightChildBinding,
        item: CategorySpuData?,
        position: Int
    ) {
        // A null item leaves the reused row's views as they were last bound.
        item?.let { data ->
            binding.tcSpuName.text = data.spuName
            GlideUtil.loadImageCorners(
                context,
                data.spuImage ?: "",
                binding.ivSpuImage,
                R.mipmap.icon_placeholder_fun,
                298,
                222,
                6F
            )
        }
    }
}
