/*
 * Shows one titled section per category, each with a nested two-column staggered grid of its
 * items; tapping an item opens the detail screen with that item's id.
 */
package com.welsavo.zgy.ui.spu.adapter

import android.content.Intent

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.welsavo.zgy.databinding.LayoutCategoryRightBinding
import com.welsavo.zgy.repository.spu.CategoryData
import com.welsavo.zgy.ui.spu.activity.SpuDetailActivity
import com.cytefen.baselibrary.base.BaseBindingAdapter

class SpuCategoryRightAdapter : BaseBindingAdapter<CategoryData, LayoutCategoryRightBinding>() {

    override fun convert(
        binding: LayoutCategoryRightBinding,
        item: CategoryData?,
        position: Int
    ) {
        item?.let { data ->
            binding.tvLevelName.text = data.categoryName
            // A new child adapter and layout manager on each bind, so the grid holds only this
            // category's items.
            val spuCategoryRightChildAdapter = SpuCategoryRightChildAdapter()
            binding.rvLevel.adapter = spuCategoryRightChildAdapter
            binding.rvLevel.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // A null list becomes empty, leaving the grid blank rather than failing.
            spuCategoryRightChildAdapter.addData(data.spuList ?: mutableListOf())

            // A tap whose position yields no item does nothing; otherwise the item's id is passed
            // under the spuId extra.
            spuCategoryRightChildAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.getItem(position)?.let {
                    // Open the detail page of the clicked item from the top activity
                    val activity = ActivityUtils.getTopActivity()
                    val intent = Intent(activity, SpuDetailActivity::class.java)
                    intent.putExtra("spuId", it.id)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
