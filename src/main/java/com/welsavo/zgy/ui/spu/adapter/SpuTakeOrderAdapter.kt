/*
 * Each row hosts a vertical nested list bound to a fresh SpuTakeOrderChildAdapter; the row's own
 * string is only checked for null and is not passed to the children.
 */
package com.welsavo.zgy.ui.spu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.welsavo.zgy.databinding.LayoutTakeOrderItemBinding
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuTakeOrderAdapter : BaseBindingAdapter<String, LayoutTakeOrderItemBinding>() {
    override fun convert(binding: LayoutTakeOrderItemBinding, item: String?, position: Int) {
        item ?: return
        val list = mutableListOf<String>()
        list.add("11")
        list.add("11")
        // A new child adapter is created on every bind, so a reused row starts with fresh child
        // data.
        val childAdapter = SpuTakeOrderChildAdapter()
        binding.crvOrderList.layoutManager = LinearLayoutManager(context)
        binding.crvOrderList.adapter = childAdapter
        childAdapter.addAll(list)
    }
}
