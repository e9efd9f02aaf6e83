/*
 * Binds menu entries to function tiles. Each icon loads through GlideUtil.loadGrayscaleImage,
 * rounded on all corners, with the function placeholder, and menuName fills the title. The list
 * starts empty.
 */
package com.welsavo.zgy.ui.home.adapter

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutFunBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FunAdapter :
    BaseBindingAdapter<MenuChildData, LayoutFunBinding>(ArrayList<MenuChildData>()) {

    override fun convert(binding: LayoutFunBinding, item: MenuChildData?, position: Int) {
        item?.let {
            GlideUtil.loadGrayscaleImage(context,it.icon,binding.ivIcon,5,
                RoundedCornersTransformation.CornerType.ALL,R.mipmap.icon_placeholder_fun)
            binding.tvTitle.text= it.menuName
        }
    }
}
