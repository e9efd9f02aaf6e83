/*
 * Binds SpuData to recommendation cards. spuImage, or an empty string when it is null, loads with
 * rounded corners and the function placeholder, and spuName fills the subtitle.
 */
package com.welsavo.zgy.ui.home.adapter

import android.view.View
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutRecommendBinding
import com.welsavo.zgy.repository.spu.SpuData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

class RecommendAdapter() :
    BaseBindingAdapter<SpuData, LayoutRecommendBinding>(ArrayList<SpuData>()) {

    override fun convert(binding: LayoutRecommendBinding, item: SpuData?, position: Int) {

        if (item != null) {
            GlideUtil.loadImageCorners(context,item.spuImage?:"",binding.ivIcon,R.mipmap.icon_placeholder_fun,298,222,4f)
            binding.tvSubtitle.text = item.spuName
            // A null or empty minPrice clears the amount and hides the units label, so a recycled
            // card never shows a stale price.
            if (!item.minPrice.isNullOrEmpty()){
                binding.tvAmount.text = item.minPrice
                binding.tvUnits.visibility = View.VISIBLE
            }else{
                binding.tvAmount.text = ""
                binding.tvUnits.visibility = View.GONE
            }
        }
    }
}
