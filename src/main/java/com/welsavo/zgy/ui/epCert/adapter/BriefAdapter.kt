/*
 * Binds each FunData to a brief row: resUrl goes to setImageResource, so it is a drawable resource
 * id, and title fills the category text. Null items leave the row unchanged.
 */
package com.welsavo.zgy.ui.epCert.adapter

import com.welsavo.zgy.databinding.LayoutBriefBinding
import com.welsavo.zgy.repository.home.FunData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class BriefAdapter(private val list: List<FunData>) :
    BaseBindingAdapter<FunData, LayoutBriefBinding>(list) {

    override fun convert(binding: LayoutBriefBinding, item: FunData?, position: Int) {

        item?.let {
            binding.ivIcon.setImageResource(it.resUrl)
            binding.tvCategory.text = it.title
        }
    }
}
