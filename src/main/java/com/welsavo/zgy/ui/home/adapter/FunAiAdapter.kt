/*
 * Binds menu entries to the AI function tiles. The icon loads through
 * GlideUtil.loadGrayscaleImage, rounded on all corners, with the function placeholder, and
 * menuName fills the title. The list starts empty.
 */
package com.welsavo.zgy.ui.home.adapter

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutFunAiBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FunAiAdapter() :
    BaseBindingAdapter<MenuChildData, LayoutFunAiBinding>(ArrayList<MenuChildData>()) {

    override fun convert(binding: LayoutFunAiBinding, item: MenuChildData?, position: Int) {
        item?.let {
            GlideUtil.loadGrayscaleImage(context,it.icon,binding.ivIcon,5,
                RoundedCornersTransformation.CornerType.ALL,R.mipmap.icon_placeholder_fun)
            binding.tvTitle.text= it.menuName
        }
    }
}
