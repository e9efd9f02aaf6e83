/*
 * Lists sort options and marks the one whose value equals selectText with an accent text color and
 * a visible icon; selectText is fixed at construction, so a different choice needs a new adapter.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.graphics.Color
import androidx.core.view.isVisible
import com.welsavo.zgy.databinding.LayoutSortItemBinding
import com.welsavo.zgy.repository.common.SysCodeData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuSortAdapter(private val selectText: String) : BaseBindingAdapter<SysCodeData, LayoutSortItemBinding>() {
    override fun convert(binding: LayoutSortItemBinding, item: SysCodeData?, position: Int) {
        item ?: return
        binding.tvSort.text = item.value
        binding.tvSort.setTextColor(Color.parseColor(if (item.value == selectText) "#E94559" else "#222222"))
        binding.ivSort.isVisible = item.value == selectText
    }
}
