/*
 * Renders one enterprise row per ErpDetailData and starts from an empty list that callers fill
 * later. A missing name, capital or setup date shows "--". The tax flag image and up to two labels
 * come from ErpHelper. A member badge appears after the company name only for a nonzero
 * memberLevel, and the row's selected state and checkbox follow the item's flags.
 */
package com.welsavo.zgy.ui.epCert.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.LayoutEpMangerBinding
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.repository.erp.ErpLabelData
import com.welsavo.zgy.ui.epCert.ErpHelper
import com.cytefen.baselibrary.base.BaseBindingAdapter

class EpMangerAdapter() :
    BaseBindingAdapter<ErpDetailData, LayoutEpMangerBinding>(ArrayList()) {

    override fun convert(binding: LayoutEpMangerBinding, item: ErpDetailData?, position: Int) {
        item?.let {
            binding.tvCompanyName.text = it.name ?: "--"
            binding.tvLegal.text = it.staffName
            binding.tvCapital.text = "${it.registeredCapital ?: "--"}万（元）"
            binding.tvTime.text = it.setUpDate ?: "--"
            binding.ivFlag.setImageResource(ErpHelper.getTaxFlagImage(it.taxType))
            val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_menber_level)!!
            // setCompoundDrawables draws with the drawable's bounds, so they are set to its
            // minimum size first; without bounds the badge has zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // Non-members get the drawables cleared explicitly, because recycled rows may still
            // carry the badge from an earlier item.
            if (!showMember(it.memberLevel)){
                binding.tvCompanyName.setCompoundDrawables(null, null, null, null)
            } else {
                binding.tvCompanyName.setCompoundDrawables(null, null, drawable, null)
            }

            // 设置标签
            val labels = mutableListOf<ErpLabelData>()
            // Each helper may return null, so the row gets zero, one or two labels; for example, a
            // known tax type with an unknown status yields only the tax label.
            ErpHelper.getTAxType(it.taxType)?.also { labels.add(it) }
            ErpHelper.getEnterpriseStatus(it.enterpriseStatus)?.also { labels.add(it) }
            // The callback colors each label from its bgColor and textColor hex strings and
            // returns labelText as its result.
            binding.lvLabel.setLabels(labels) { view, i, data ->
                view?.setBackgroundColor(Color.parseColor(data.bgColor))
                view?.setTextColor(Color.parseColor(data.textColor))
                data?.labelText

            }
            // The container is selected when this row is the current enterprise.
            binding.rlContainer.isSelected = item.isCurrentErp
            binding.ckStatus.visibility = if (it.isManger) View.VISIBLE else View.GONE
            binding.ckStatus.isChecked = it.isSelect

        }
    }

    /**
     * Any nonzero level, including a negative one, counts as a member; only 0 means none.
     */
    private fun showMember(levelMember: Int): Boolean {
        return (levelMember != 0)
    }
}
