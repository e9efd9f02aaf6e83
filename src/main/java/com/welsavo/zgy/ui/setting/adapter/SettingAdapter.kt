/*
 * Binds each SettingData to a settings row, filling the title and content text, showing ivRight
 * according to showRight, and alternating two dividers by position.
 */
package com.welsavo.zgy.ui.setting.adapter

import android.view.View
import com.welsavo.zgy.databinding.LayoutSettingBinding
import com.welsavo.zgy.repository.setting.SettingData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SettingAdapter(val list: List<SettingData>) : BaseBindingAdapter<SettingData, LayoutSettingBinding>(list) {

    override fun convert(binding: LayoutSettingBinding, item: SettingData?, position: Int) {
        item?.apply {
            // Odd positions show vDivider and hide vDivider2, while even positions (including 0)
            // do the reverse, so each row shows exactly one divider.
            binding.vDivider.visibility = if (position % 2 == 1) View.VISIBLE else View.GONE
            binding.vDivider2.visibility = if (position % 2 != 1) View.VISIBLE else View.GONE
            binding.tvTitle.text = item.subTitle
            binding.tvContent.text = item.content
            // INVISIBLE rather than GONE keeps ivRight's space in the layout when hidden.
            binding.ivRight.visibility = if (item.showRight) View.VISIBLE else View.INVISIBLE
        }
    }



}
