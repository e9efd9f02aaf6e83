/*
 * Lists category names, drawing the row at the stored position in the selected style (larger bold
 * text, visible background images) and every other row in the plain style. Selection is held by
 * position, not by item, so it stays on the same index if the list changes.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import com.welsavo.zgy.databinding.LayoutCategoryLeftBinding
import com.welsavo.zgy.repository.spu.CategoryData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuCategoryLeftAdapter : BaseBindingAdapter<CategoryData, LayoutCategoryLeftBinding>() {

    /**
     * Starts at 0, so the first row shows as selected before any call.
     */
    private var selectPosition: Int = 0

    override fun convert(
        binding: LayoutCategoryLeftBinding,
        item: CategoryData?,
        position: Int
    ) {
        item?.let { data ->
            binding.tvLevel.text = data.categoryName
            // -1 lets the marquee repeat without limit.
            binding.tvLevel.marqueeRepeatLimit = -1
            if (position == selectPosition) {
                binding.tvLevel.setTextColor(Color.parseColor("#222222"))
                binding.tvLevel.textSize = 16F
                binding.tvLevel.typeface = Typeface.DEFAULT_BOLD
                binding.ivBg.visibility = View.VISIBLE
                binding.ivPigBg.visibility = View.VISIBLE
            } else {
                binding.tvLevel.setTextColor(Color.parseColor("#ff999999"))
                binding.tvLevel.textSize = 14F
                binding.tvLevel.typeface = Typeface.DEFAULT
                binding.ivBg.visibility = View.GONE
                binding.ivPigBg.visibility = View.GONE
            }
        }
    }

    fun selectedPosition(position: Int) {
        // The same position again skips the rebind.
        if (selectPosition == position) {
            return
        }
        selectPosition = position
        notifyDataSetChanged()
    }
}
