/*
 * Shows each menu entry as a policy image only: its icon loads through
 * GlideUtil.loadGrayscaleImage into ivPolicy, rounded on all corners, with the banner placeholder.
 * No text is bound, and the list starts empty.
 */
package com.welsavo.zgy.ui.home.adapter

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutPolicyItemBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PolicyAdapter() :
    BaseBindingAdapter<MenuChildData, LayoutPolicyItemBinding>(ArrayList<MenuChildData>()) {

    override fun convert(binding: LayoutPolicyItemBinding, item: MenuChildData?, position: Int) {
        item?.let {
            GlideUtil.loadGrayscaleImage(context,it.icon,binding.ivPolicy,5,
                RoundedCornersTransformation.CornerType.ALL,R.mipmap.icon_banner_placeholder)
        }
    }
}
