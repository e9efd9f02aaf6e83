package com.welsavo.zgy.repository.shopping

import com.welsavo.zgy.databinding.ItemShoppingCarParentItemBinding
import com.cytefen.baselibrary.base.BaseBindingAdapter
import java.io.Serializable

/**
 *父布局实体类
 */
data class ShoppingCarParentBean(
        var tenantId: String,//租户Id
        var tenantName: String,//租户名称
        var isSelect: Boolean = false,//是否被选中
        var putaway: Int = 0,//是否上架
        var manageControls: Boolean = false,//是否通过管控规则
        var spuList: ArrayList<ShoppingCarEntity> = arrayListOf(),
        var adapter: BaseBindingAdapter<ShoppingCarParentBean, ItemShoppingCarParentItemBinding>? = null
) : Serializable
