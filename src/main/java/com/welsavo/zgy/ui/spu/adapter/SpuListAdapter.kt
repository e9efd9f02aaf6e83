/*
 * Binds one item card in the list: rounded image, name, store distance, lowest price, and a
 * pay-method tag whose text and colors come from SpuHelper.getPayMethodBg.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutSpuListItemBinding
import com.welsavo.zgy.repository.spu.SpuData
import com.welsavo.zgy.ui.spu.SpuHelper
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.utils.GlideUtil

class SpuListAdapter : BaseBindingAdapter<SpuData, LayoutSpuListItemBinding>() {
    override fun convert(binding: LayoutSpuListItemBinding, item: SpuData?, position: Int) {
        item?.let { data ->
            GlideUtil.loadImageCorners(
                context,
                data.spuImage ?: "",
                binding.ivIcon,
                R.mipmap.icon_placeholder_fun,
                222,
                166,
                4F
            )

            binding.tvSubtitle.text  = data.spuName

            binding.tvPosition.text = SpuHelper.getStoreDistance(data.store)

            binding.tvSpuAmount.text = data.minPrice
            // The units label shows only beside a non-empty price; a null or empty price hides it.
            if (!data.minPrice.isNullOrEmpty()) {
                binding.tvUnits.visibility = View.VISIBLE
            } else {
                binding.tvUnits.visibility = View.GONE
            }

            val backgroundInfo = SpuHelper.getPayMethodBg(data.spuPayMethod)
            binding.tvPayType.text = backgroundInfo.labelText
            // parseColor throws on an unparseable color string.
            binding.tvPayType.setTextColor(
                Color.parseColor(backgroundInfo.textColor)
            )
            // mutate gives this row its own drawable state, so setting one row's color does not
            // change the shared shape in other rows.
            val gradientDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_pay_type_corner_2)?.mutate() as GradientDrawable?
            gradientDrawable?.let {
                // Reached only when a drawable was found; otherwise the tag keeps its last bound
                // background.
                it.setColor(Color.parseColor(backgroundInfo.bgColor))
                binding.tvPayType.background = it
            }
        }
    }
}
