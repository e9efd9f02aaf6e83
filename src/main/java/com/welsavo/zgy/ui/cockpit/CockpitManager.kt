/*
 * Builds the cockpit's two-level menu, where each row shows a parent entry's name with its
 * children as tags in a flow layout. Selection state lives in the children's isSelect flags across
 * the whole parent list. A pick in one row clears picks in every row and reports the chosen name
 * through the callback. It then rebinds all rows so the tags redraw from those flags.
 */
package com.welsavo.zgy.ui.cockpit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ItemCockpitMeauBinding
import com.welsavo.zgy.repository.common.DicData
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

object CockpitManager {
    /**
     * 获取驾驶舱二级菜单适配器
     */
    fun getCockpitMenuAdapter(
        parentMenuList: List<DicData>,
        selectMenu: (String?) -> Unit
    ): CockpitMenuAdapter = CockpitMenuAdapter(parentMenuList, selectMenu)

    class CockpitMenuAdapter(
        private var parentMenuList: List<DicData>,
        private var selectMenu: (String?) -> Unit
    ) : BaseBindingAdapter<DicData, ItemCockpitMeauBinding>(parentMenuList) {

        // Each bind builds a fresh FlowAdapter, so after notifyDataSetChanged the tag styles come
        // only from isSelect.
        override fun convert(binding: ItemCockpitMeauBinding, item: DicData?, position: Int) {
            binding.sliderMenuTitle.text = item?.name.toString()
            // A parent without children shows only its title and gets no select listener.
            if (item?.childrenList != null) {
                val adapter = FlowAdapter(context, item.childrenList)
                binding.sliderMenuFlowLayout.adapter = adapter
                binding.sliderMenuFlowLayout.setOnSelectListener { selectPosSet ->
                    if (selectPosSet.size > 0) {
                        // Every parent is scanned, not just this row, so only the new pick stays
                        // marked across the whole menu.
                        for (parentMenu in parentMenuList) {
                            val children = parentMenu.childrenList?.filter {
                                it.isSelect
                            }
                            if (children != null) {
                                for (child in children) {
                                    child.isSelect = false
                                }
                            }
                        }
                    }
                    // Positions index into this row's childrenList. With several positions, the
                    // callback fires once per name, in set order.
                    for (i in selectPosSet) {
                        item.childrenList[i].isSelect = true
                        selectMenu(item.childrenList[i].name)
                    }
                    // Rebinds every row so each tag's style matches its flag.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Styles a tag from isSelect when it is built. onSelected and unSelected restyle it in place
     * when the layout toggles it.
     */
    private class FlowAdapter(
        var context: Context,
        menuList: List<DicData>
    ) : TagAdapter<DicData>(menuList) {
        override fun getView(parent: FlowLayout?, position: Int, t: DicData?): View {
            // Inflated with a null parent, and only the menuText view is returned as the tag.
            val menuText = LayoutInflater.from(context).inflate(R.layout.layout_flow_cockpit, null)
                .findViewById<TextView>(R.id.menuText)
            menuText.text = t?.name
            menuText.textSize = 13f
            // 32 dp is converted to pixels through AutoSizeUtils.
            menuText.height = AutoSizeUtils.dp2px(menuText.context, 32f)
            // A null item gets the unselected style.
            if (t != null && t.isSelect) {
                menuText?.setBackgroundResource(R.drawable.shape_edf2ff_corner_4)
                menuText?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4974f5
                    )
                )
            } else {
                menuText?.setBackgroundResource(R.drawable.shape_f5_corner_4)
                menuText?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_222
                    )
                )
            }
            return menuText!!
        }

        /**
         * Uses the same background and colour as a selected tag built in getView.
         */
        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            val menuText = view?.findViewById<TextView>(R.id.menuText)
            menuText?.setBackgroundResource(R.drawable.shape_edf2ff_corner_4)
            menuText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_4974f5
                )
            )
        }

        /**
         * Uses the same background and colour as an unselected tag built in getView.
         */
        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            val menuText = view?.findViewById<TextView>(R.id.menuText)
            menuText?.setBackgroundResource(R.drawable.shape_f5_corner_4)
            menuText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_222
                )
            )
        }
    }
}
