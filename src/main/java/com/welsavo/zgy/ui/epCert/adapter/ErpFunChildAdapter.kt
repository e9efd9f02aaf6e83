/*
 * Binds each child menu entry to a grid cell: menuName is the title, and the icon loads through
 * GlideUtil with the function placeholder.
 */
package com.welsavo.zgy.ui.epCert.adapter

import android.view.View
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutErpChildBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

class ErpFunChildAdapter(list: List<MenuChildData>) :
    BaseBindingAdapter<MenuChildData, LayoutErpChildBinding>(list) {

    override fun convert(binding: LayoutErpChildBinding, item: MenuChildData?, position: Int) {
        item?.let {
            binding.tvTitle.text = it.menuName
            GlideUtil.loadImage(context, it.icon, binding.ivIcon,R.mipmap.icon_placeholder_fun)
            binding.tvHot.visibility = if (it.visible)View.VISIBLE else View.INVISIBLE
            // A non-empty ext5 shows the hot marker and loads ext5 as its image. A null or empty
            // ext5 hides the marker with GONE, so it takes no space.
            if (!it.ext5.isNullOrEmpty()){
                binding.tvHot.visibility = View.VISIBLE
                GlideUtil.loadImage(context, it.ext5, binding.tvHot)
            }else{
                binding.tvHot.visibility = View.GONE
            }
        }
    }
}
