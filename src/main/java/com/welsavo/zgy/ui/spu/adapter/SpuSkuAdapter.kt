/*
 * Builds one row per specification, each with a four-column grid of its values. The chosen value
 * for each specification is kept in attMap, which the caller passes in; the adapter reads it to
 * preselect a value and writes it on every tap.
 */
package com.welsavo.zgy.ui.spu.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.welsavo.zgy.databinding.LayoutCartSkuItemBinding
import com.welsavo.zgy.repository.spu.MultiData
import com.welsavo.zgy.repository.spu.SpecData
import com.welsavo.zgy.utils.ViewUtil
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.components.divider.GridSpacingDecoration
import com.cytefen.baselibrary.utils.DisplayUtils

class SpuSkuAdapter(private val attMap: MutableMap<String, String>, val listener: ViewUtil.SkuMultiListener) : BaseBindingAdapter<SpecData, LayoutCartSkuItemBinding>() {

    override fun convert(binding: LayoutCartSkuItemBinding, item: SpecData?, position: Int) {
        item ?: return
        binding.tvCartSkuName.text = item.specName
        val skuChildAdapter = SpuMultiChildAdapter()
        binding.crvSkuAtt.adapter = skuChildAdapter
        binding.crvSkuAtt.layoutManager = GridLayoutManager(context, 4)
        // The check stops a recycled row from stacking another spacing decoration each time it is
        // bound.
        if (binding.crvSkuAtt.itemDecorationCount == 0) {
            binding.crvSkuAtt.addItemDecoration(GridSpacingDecoration(4, DisplayUtils.dip2px(8f), false))
        }
        val list = mutableListOf<MultiData>()
        for (name in item.specValueList) {
            // The spec name is carried along as parentName, so a tap can find its attMap key.
            list.add(MultiData(name, item.specName))
        }
        // An empty name is passed when nothing has been chosen yet for this spec.
        skuChildAdapter.setSelectedName(attMap[item.specName] ?: "")
        skuChildAdapter.addData(list)
        skuChildAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                // The map is updated before the listener runs, so the listener already sees the
                // new choice in attMap.
                attMap[it.parentName] = it.name
                skuChildAdapter.setSelectedName(it.name)
                listener.onMultiChange(it)
            }
        }
    }

}
