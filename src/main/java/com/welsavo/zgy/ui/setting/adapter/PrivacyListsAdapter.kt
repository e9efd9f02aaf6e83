/*
 * Binds each SettingData to a privacy-list row by showing only its subTitle in tvPrivacyName; a
 * null item leaves the row's views unchanged.
 */
package com.welsavo.zgy.ui.setting.adapter

import com.welsavo.zgy.databinding.LayoutPrivacyItemBinding
import com.welsavo.zgy.repository.setting.SettingData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class PrivacyListsAdapter(val list: List<SettingData>) : BaseBindingAdapter<SettingData, LayoutPrivacyItemBinding>(list) {

    override fun convert(binding: LayoutPrivacyItemBinding, item: SettingData?, position: Int) {
        item?.apply {
            binding.tvPrivacyName.text=item.subTitle
        }
    }


}
