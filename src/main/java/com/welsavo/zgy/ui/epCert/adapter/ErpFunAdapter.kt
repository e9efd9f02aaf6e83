/*
 * Shows one menu group per MenuChildData, with menuName as the subtitle. When the group has
 * children, it also shows a nested four-column grid backed by ErpFunChildAdapter. Clicks on that
 * grid are forwarded to the FunListener given at construction.
 */
package com.welsavo.zgy.ui.epCert.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.welsavo.zgy.databinding.LayoutEpFunrBinding
import com.welsavo.zgy.repository.common.MenuChildData
import com.cytefen.baselibrary.base.BaseBindingAdapter

class ErpFunAdapter(private val listener: FunListener) :
    BaseBindingAdapter<MenuChildData, LayoutEpFunrBinding>(ArrayList()) {

    override fun convert(binding: LayoutEpFunrBinding, item: MenuChildData?, position: Int) {

        item?.let {
            binding.tvSubtitle.text = it.menuName
            if (!it.children.isNullOrEmpty()) {
                val layoutManager = GridLayoutManager(context, 4)
                val funChildAdapter = ErpFunChildAdapter(it.children!!)
                binding.crvChild.layoutManager = layoutManager
                binding.crvChild.adapter = funChildAdapter
                // A new child adapter and click listener are built on every bind. The click looks
                // up the tapped child by position and passes it on only if it is non-null.
                funChildAdapter.setOnItemClickListener(object :
                    BaseQuickAdapter.OnItemClickListener<MenuChildData> {
                    override fun onClick(
                        adapter: BaseQuickAdapter<MenuChildData, *>,
                        view: View,
                        position: Int
                    ) {
                        val item = adapter.getItem(position)
                        item?.let { listener.onItemClick(item) }
                    }
                })
            }
        }
    }

    /**
     * Receives the child menu entry that was tapped in any group's grid.
     */
    interface FunListener {

        fun onItemClick(item: MenuChildData)
    }
}
