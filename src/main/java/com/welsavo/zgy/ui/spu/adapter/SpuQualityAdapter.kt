/*
 * Binds quality rows: a subtitle, a value that can be partly colored, an optional arrow, and a tip
 * line shown only when the tip text is neither null nor empty.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.welsavo.zgy.databinding.LayoutQualityItemBinding
import com.welsavo.zgy.repository.spu.SpuQualityData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuQualityAdapter : BaseBindingAdapter<SpuQualityData, LayoutQualityItemBinding>() {
    override fun convert(binding: LayoutQualityItemBinding, item: SpuQualityData?, position: Int) {
        item ?: return
        binding.tvName.text = item.subTitle
        binding.tvValue1.text = if (item.showMark) showContent(item.content) else item.content
        binding.ivArrowRight.isVisible = item.showArrow
        binding.tvTip.isVisible = item.showTip.isNullOrEmpty().not()
        binding.tvTip.text = item.showTip
    }

    /**
     * Colors every character from index 2 to the end and leaves the first two in the default
     * color, so content needs at least two characters; a six-character value gets indices 2 to 5
     * colored.
     */
    private fun showContent(content: String): SpannableStringBuilder {
        val spanString = SpannableStringBuilder(content)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#F54040")), 2, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }
}
