/*
 * Renders one month cell of the picker grid, choosing the text color and a rounded tinted
 * background from the item's status flags. Connected months also paint the cell's outer layout, so
 * that neighbouring cells join into a band with rounded ends at the first and last grid column.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutSevePickerItemBinding
import com.welsavo.zgy.repository.common.ServeDatePickerData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuPickerChildAdapter : BaseBindingAdapter<ServeDatePickerData, LayoutSevePickerItemBinding>() {
    override fun convert(binding: LayoutSevePickerItemBinding, item: ServeDatePickerData?, position: Int) {
        item ?: return
        binding.tvPickerDate.text = "${item.monthName}月"
        // Cells are reused, so the outer layout is reset first; without this, a cell that once
        // showed part of a connected band would keep it.
        binding.rlBg.setBackgroundColor(Color.parseColor("#ffffff"))
        // 根据属性设置样式
        if (item.connectedStatus || item.selectedStatus) {
            if (item.connectedStatus) {
                binding.tvPickerDate.background = getBgColor("#FFEDED")
                binding.tvPickerDate.setTextColor(Color.parseColor("#E94559"))
                setParentBg(position, binding.rlBg)
            }
            if (item.selectedStatus) {
                binding.tvPickerDate.background = getBgColor("#E03E56")
                binding.tvPickerDate.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else if (item.normalStatus) {
            binding.tvPickerDate.background = getBgColor("#F8F8F8")
            binding.tvPickerDate.setTextColor(Color.parseColor("#222222"))
        } else if (item.unSelectStatus) {
            binding.tvPickerDate.background = getBgColor("#F8F8F8")
            binding.tvPickerDate.setTextColor(Color.parseColor("#CCCCCC"))
        } else {
            binding.tvPickerDate.background = getBgColor("#F8F8F8")
            binding.tvPickerDate.setTextColor(Color.parseColor("#222222"))
        }
    }

    /**
     * Loads the rounded shape and replaces its fill with the given color; if the load yields null,
     * the text view is left with no background.
     */
    private fun getBgColor(color: String): GradientDrawable? {
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.shape_e94559_corner_4
        ) as GradientDrawable?
        drawable?.setColor(Color.parseColor(color))
        return drawable
    }

    private fun setParentBg(position: Int, view: RelativeLayout) {
        // Maps the position onto a four-column line: positions 0 and 4 give 1 (start), 3 and 7
        // give 0 (end), and 1 and 2 get a plain strip.
        val lineNo = (position + 1) % 4
        val isStart = lineNo == 1
        val isEnd = lineNo == 0
        if (isStart) {
            view.background = ContextCompat.getDrawable(context, R.drawable.shape_picker_left_corner_4) as GradientDrawable?
        } else if (isEnd) {
            view.background = ContextCompat.getDrawable(context, R.drawable.shape_picker_right_corner_4) as LayerDrawable?
        } else {
            view.setBackgroundColor(Color.parseColor("#FFEDED"))
        }
    }

}
