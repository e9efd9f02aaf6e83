/*
 * Shows one titled row per area group, each with its own wrapping grid of children, and shares one
 * selected city across all rows; a tap in any grid stores the city, rebinds every row so matching
 * names highlight, then reports it to the listener.
 */
package com.welsavo.zgy.ui.spu.adapter

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welsavo.zgy.databinding.LayoutCartSkuItemBinding
import com.welsavo.zgy.repository.spu.MultiData
import com.welsavo.zgy.utils.ViewUtil
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuAreaAdapter(val listener: ViewUtil.SkuMultiListener) :
    BaseBindingAdapter<MultiData, LayoutCartSkuItemBinding>() {
    /**
     * Null until a city is chosen; rows then pass an empty name to their grids.
     */
    private var currentCity: MultiData? = null
    override fun convert(binding: LayoutCartSkuItemBinding, item: MultiData?, position: Int) {
        item?.let { data ->
            binding.tvCartSkuName.text = data.name

            // A new child adapter per bind, so each grid knows only the selection passed to it
            // below.
            val areaChildAdapter = SpuAreaChildAdapter()
            binding.crvSkuAtt.adapter = areaChildAdapter
            binding.crvSkuAtt.layoutManager =
                FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            // Set before addData so the rows bind with the selection already in place.
            areaChildAdapter.setSelectedName(currentCity?.name ?: "")
            areaChildAdapter.addData(data.childList)
            areaChildAdapter.setOnItemClickListener { adapterChild, _, position1 ->
                val city = adapterChild.getItem(position1)
                setSelectedCity(city)
                listener.onMultiChange(city!!)
            }
        }
    }

    fun setSelectedCity(city: MultiData?) {
        // The same city again skips the rebind of all rows.
        if (currentCity == city) {
            return
        }
        currentCity = city

        notifyDataSetChanged()
    }
}
