/*
 * Fills each nested order row with two amounts from SpuHelper.spanFormattedAmount and draws a
 * divider under every row except the last.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.annotation.SuppressLint
import android.view.View
import com.welsavo.zgy.databinding.LayoutTakeOrderChildItemBinding
import com.welsavo.zgy.ui.spu.SpuHelper
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuTakeOrderChildAdapter : BaseBindingAdapter<String, LayoutTakeOrderChildItemBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(binding: LayoutTakeOrderChildItemBinding, item: String?, position: Int) {
        item ?: return
        binding.tvFinalPayment.text = SpuHelper.spanFormattedAmount("2012", 1.25f)
        binding.tvPayment.text = SpuHelper.spanFormattedAmount("2012.1", 1.50f, true)
        // With two items, position 1 is the last and hides its divider; INVISIBLE keeps the
        // divider's space, so the row height stays the same.
        binding.vDivider.visibility = if (items.size == position + 1) View.INVISIBLE else View.VISIBLE
    }
}
