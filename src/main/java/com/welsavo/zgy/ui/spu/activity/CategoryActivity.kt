/*
 * Shows a two-pane category browser: parent categories on the left, and their SPU-bearing child
 * categories flattened into one scrolling list on the right. netHandler asks SpuViewModel for the
 * category tree. The categoryResponse observer filters that tree into leftList and rightList and
 * hands them to the two adapters. Tapping a parent scrolls the right list to its first child, and
 * scrolling the right list selects the parent of the top visible child. Both directions match a
 * child's parentCategoryId against a parent's id.
 */
package com.welsavo.zgy.ui.spu.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsavo.zgy.databinding.ActivityCategoryBinding
import com.welsavo.zgy.repository.spu.CategoryData
import com.welsavo.zgy.ui.spu.adapter.SpuCategoryLeftAdapter
import com.welsavo.zgy.ui.spu.adapter.SpuCategoryRightAdapter
import com.welsavo.zgy.viewMode.SpuViewModel
import com.cytefen.baselibrary.base.BaseActivity
import timber.log.Timber

class CategoryActivity : BaseActivity<ActivityCategoryBinding>() {

    private val categoryLeftAdapter by lazy { SpuCategoryLeftAdapter() }
    private val categoryRightAdapter by lazy {
        SpuCategoryRightAdapter()
    }
    private val spuViewModel: SpuViewModel by viewModels()


    /**
     * Child categories that have SPUs are appended parent by parent, so each parent's children
     * form one contiguous run that the tap handler can jump to.
     */
    private val rightList = mutableListOf<CategoryData>()
    private val leftList = mutableListOf<CategoryData>()

    override fun initData() {
        loadList()
    }

    override fun initListener() {
        spuViewModel.categoryResponse.observe(this) {
            // Both lists are emptied first so that a later emission replaces the lookup data used
            // by the click and scroll handlers instead of extending it.
            rightList.clear()
            leftList.clear()
            if (!it.isNullOrEmpty()) {
                // Only parent categories with at least one child holding SPUs are shown
                it.forEach {
                    val list = it.childList
                    if (list.isNullOrEmpty()) {
                        return@forEach
                    }
                    val exit = list.find {
                        it.spuList.isNullOrEmpty().not()
                    }
                    if (exit == null) {
                        return@forEach
                    }
                    leftList.add(it)
                    list.forEach { c ->
                        if (c.spuList.isNullOrEmpty().not()) {
                            rightList.add(c)
                        }

                    }

                }
            }
            categoryLeftAdapter.addData(leftList)
            if (leftList.isNotEmpty()) {
                // The first parent is selected only when at least one parent survived filtering.
                categoryLeftAdapter.selectedPosition(0)
                categoryRightAdapter.addData(rightList)
            }
            Timber.tag("tttt").i("右侧的数据原：" + rightList.toString())
        }
    }

    override fun netHandler() {
        spuViewModel.getSpuCategoryList()
    }

    private fun loadList() {
        binding.rcLeft.adapter = categoryLeftAdapter
        binding.rcLeft.layoutManager = LinearLayoutManager(this)
        categoryLeftAdapter.setOnItemClickListener { a, v, p ->
            val s = a.getItem(p)
            if (s != null) {
                categoryLeftAdapter.selectedPosition(p)
                Timber.tag("tttt").i("涅米的" + p)

                // For example, if the first parent has two SPU-bearing children and the second
                // parent is tapped, its first child is at index 2. An offset of 0 then pins that
                // child at the top.
                var position = rightList.indexOfFirst {
                    s.id == it.parentCategoryId
                }

                if (position != -1) {
                    val layoutManager =
                        binding.rcRight.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

        }
        binding.rcRight.adapter = categoryRightAdapter
        binding.rcRight.layoutManager = LinearLayoutManager(this)

        // Keep the left selection in sync with the first visible right item
        binding.rcRight.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val layoutManager = binding.rcRight.layoutManager as LinearLayoutManager

            val top = layoutManager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition gives -1 when no right item is laid out, such as before
            // data arrives.
            if (top == -1) {
                return@setOnScrollChangeListener
            }
            val s = categoryRightAdapter.getItem(top)?.parentCategoryId
            // If the top item yields no parent id or no parent matches, position stays -1 and the
            // left selection is left unchanged.
            val position = leftList.indexOfFirst {
                s == it.id
            }
            if (position != -1) {
                categoryLeftAdapter.selectedPosition(position)
                (binding.rcLeft.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position,
                    0
                )
            }


        }

    }

}
