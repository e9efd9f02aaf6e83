/*
 * Fetches the shopping cart over HTTP, groups its items by tenant, and shows them in nested lists:
 * one parent row per tenant, each holding a child list of items. getShoppingCarList builds the
 * groups and restores earlier selections from selectListForId, submits them to
 * shoppingCarParentAdapter, then calls queryAllParentIsAllSelect. That call recomputes the
 * select-all flag, the selected count and the total amount, and rebuilds selectListForId. Tapping
 * a child toggles its isSelect, refreshes its parent row with the "refreshChecked" payload, and
 * the parent passes that payload on to each of its child rows so only the check icons redraw.
 * Deletion goes through a confirm dialog, then the HTTP delete, then local removal of the items
 * and of any emptied groups.
 */
package com.welsavo.zgy.viewMode

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.welsavo.zgy.R
import com.welsavo.zgy.databinding.ItemShoppingCarListBinding
import com.welsavo.zgy.databinding.ItemShoppingCarParentItemBinding
import com.welsavo.zgy.repository.shopping.ShoppingCarEntity
import com.welsavo.zgy.repository.shopping.ShoppingCarParentBean
import com.welsavo.zgy.ui.spu.SpuHelper
import com.welsavo.zgy.utils.XPopupManager
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.base.BaseViewModel
import com.cytefen.baselibrary.utils.GlideUtil
import com.cytefen.baselibrary.utils.StringUtils
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

import java.math.BigDecimal

import kotlinx.coroutines.launch

import com.welsavo.zgy.api.CommonService

class ShoppingCartViewModel : BaseViewModel() {
    val spuAmountData = MutableLiveData(BigDecimal.ZERO)//所选sku总金额
    val spuSelectNum = MutableLiveData(0)//所选sku中sku数量
    val spuAllSelect = MutableLiveData(false)//全选
    /**
     * Holds the ids of the selected items as of the last queryAllParentIsAllSelect run, so that a
     * reload can mark the same items as selected again.
     */
    private var selectListForId = ArraySet<String>()
    /**
     * Posts true after a successful load and false when the request ends with an exception.
     */
    val shoppingCarDataSuccess = MutableLiveData<Boolean>()


    /**
     * The goodsName key is added only when the argument is non-null, so a call with no argument
     * sends an empty parameter map.
     */
    fun getShoppingCarList(goodsName: String? = null) {
        val paramsMap = mutableMapOf<String, Any>().apply {
            goodsName?.let {
                put("goodsName", it)
            }
        }
        viewModelScope.launch {
            val url = "api/ycshg-ai-app-service/yk/order-goods-cart/v1/query"
            val shoppingCarResult =
                executeHttp(block = { CommonService.shoppingCarApi.getShoppingCarList(url, paramsMap) }, true)
            if (shoppingCarResult.isSuccess) {
                val spuList = shoppingCarResult.getOrNull()
                val dataList = arrayListOf<ShoppingCarParentBean>()
                // Items are merged into one group per tenantId, with groups in order of first
                // appearance; e.g. A(t1), B(t2), C(t1) gives [t1: A, C] and [t2: B].
                spuList?.forEach { spuItem ->
                    val parentItem = dataList.firstOrNull { item ->
                        spuItem.tenantId == item.tenantId
                    }
                    //父列表管理控制
                    spuItem.manageControls = isManageControls
                    //重新赋值
                    val firstOrNull =
                        selectListForId.firstOrNull { listItem -> listItem == spuItem.id }
                    // A matching id in selectListForId restores the item's selection from before
                    // the reload.
                    firstOrNull?.let {
                        if (it.isNotEmpty()) {
                            spuItem.isSelect = true
                        }
                    }

                    parentItem?.let {
                        // Any listed item (putaway != 0) marks its existing group as listed, so a
                        // group keeps putaway 0 only if all of its items are delisted; e.g.
                        // A(putaway 0) creates t1 with 0, and then C(putaway 1) sets t1 to 1.
                        if (spuItem.putaway != 0) {
                            parentItem.putaway = 1
                        }
                        parentItem.spuList.add(spuItem)
                    } ?: kotlin.run {
                        val newItem = ShoppingCarParentBean(
                            spuItem.tenantId,
                            spuItem.tenantName,
                            manageControls = isManageControls
                        )
                        newItem.spuList.add(spuItem)
                        // putaway is 0 for a group only when every item in it is delisted.
                        val putawayList = newItem.spuList.filter {
                            it.putaway == 0
                        }
                        // At this point the new group holds only its first item, so this copies
                        // whether that item is delisted.
                        newItem.putaway = if (putawayList.size == newItem.spuList.size) {
                            0
                        } else {
                            1
                        }
                        dataList.add(newItem)
                    }
                }
                shoppingCarDataSuccess.postValue(true)
                // A group counts as selected only when every one of its children is selected;
                // every group has at least one item, so the loop never runs over an empty list.
                dataList.forEach{
                    var select=true
                    it.spuList.forEach{childItem->
                        if(!childItem.isSelect){
                            select=false
                        }
                    }
                    it.isSelect=select
                }
                shoppingCarParentAdapter.submitList(dataList)
                // It reads the adapter's items, so it runs after submitList to pick up the groups
                // just built.
                queryAllParentIsAllSelect()
                LogUtils.d("getShoppingCarList -> $spuList")
            }
            shoppingCarResult.exceptionOrNull()?.let {
                shoppingCarDataSuccess.postValue(false)
            }
        }
    }

    var deleteShoppingCarSpuData = MutableLiveData<Boolean>()
    /**
     * Reached only from the confirm button of showSpuDeleteDialog. On success it edits the local
     * lists instead of reloading them, then redraws the whole parent list.
     */
    private fun deleteShoppingCarSpu(spuId: ArrayList<String>) {
        viewModelScope.launch {
            val url = "api/ycshg-ai-app-service/yk/order-goods-cart/v1/delete-by-ids"
            val deleteShoppingCarSpuResult =
                executeHttp(block = { CommonService.shoppingCarApi.deleteShoppingCarSpu(url, spuId) }, true)
            if (deleteShoppingCarSpuResult.isSuccess) {
                removeItemsByIds(spuId)
                removeEmptyParentItems()
                shoppingCarParentAdapter.notifyDataSetChanged()
                deleteShoppingCarSpuData.postValue(true)
            }
        }
    }

    /**
     * Binds one cart item row. The four-argument convert redraws only the check icon when the
     * "refreshChecked" payload is present.
     */
    class ShoppingCarChildAdapter(list: List<ShoppingCarEntity>) :
        BaseBindingAdapter<ShoppingCarEntity, ItemShoppingCarListBinding>(list) {


        override fun convert(
            binding: ItemShoppingCarListBinding,
            item: ShoppingCarEntity?,
            position: Int,
            payloads: List<Any>
        ) {
            // Without that payload the row is fully rebound through the base class.
            val refreshChecked = payloads.firstOrNull { it == "refreshChecked" }
            refreshChecked?.let {
                // A delisted item shows the gray remove icon unless manage mode is on. In manage
                // mode, delisted items get a normal check icon so they can be selected.
                val imagResId=if (item?.putaway == 0 && !item.manageControls) {
                    R.drawable.ic_remove_gray
                } else {
                    if (item!!.isSelect) {
                        R.drawable.ic_single_select
                    } else {
                        R.drawable.ic_single_unselect
                    }
                }
                binding.ivSpuSelect.setImageResource(imagResId)
            } ?: kotlin.run {
                super.convert(binding, item, position, payloads)
            }
        }

        override fun convert(
            binding: ItemShoppingCarListBinding,
            item: ShoppingCarEntity?,
            position: Int
        ) {
            val imagResId = if (item?.putaway == 0 && !item.manageControls) {
                R.drawable.ic_remove_gray
            } else {
                if (item!!.isSelect) {
                    R.drawable.ic_single_select
                } else {
                    R.drawable.ic_single_unselect
                }
            }
            binding.ivSpuSelect.setImageResource(imagResId)
            // The per-item delete button appears only in manage mode.
            binding.spuDeleteImage.isVisible = item!!.manageControls

            GlideUtil.loadGrayscaleImage(
                context,
                item.spuImage,
                binding.ivSpuImage,
                radius = 16
            )
            binding.spuName.text = item.spuName
            binding.spuNum.text = "x" + item.num
            binding.spuAmountText.text = item.skuTotalPrice?.totalPrice
            binding.spuAmountUnit.isVisible =
                !item.skuTotalPrice?.totalPrice.isNullOrEmpty()
            binding.spuSkuText.text = StringUtils.skuSpecJsonArray2ShowStr(item.skuSpec)
            // Hides the spec line when the JSON array string is no longer than "[]".
            binding.spuSkuText.isVisible = item.skuSpec.length > 2
            binding.spuBecameInvalidImage.isVisible = item.putaway == 0
            // Delisted rows are disabled and drawn at 30% opacity; enabled rows are fully opaque.
            binding.spuRoot.isEnabled = item.putaway != 0
            binding.spuRoot.alpha =
                if (item.putaway == 0) {
                    0.3F
                } else {
                    1F
                }

            // The label text and the text and background colors come from SpuHelper, keyed by the
            // item's paymentCycle.
            val payTypeList = SpuHelper.getPayMethodBg(arrayListOf(item.paymentCycle))
            binding.tvPayType.text = payTypeList.buyMoreLabelText
            binding.tvPayType.setTextColor(Color.parseColor(payTypeList.textColor))
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.shape_pay_type_corner_2
            )?.mutate() as GradientDrawable?
            if (drawable != null) {
                drawable.setColor(Color.parseColor(payTypeList.bgColor))
                binding.tvPayType.background = drawable
            }

        }
    }


    /**
     * Binds one row per tenant. Each row has a tenant check icon, a name and a swipeable child
     * list.
     */
    val shoppingCarParentAdapter: BaseBindingAdapter<ShoppingCarParentBean, ItemShoppingCarParentItemBinding> =
        object :
            BaseBindingAdapter<ShoppingCarParentBean, ItemShoppingCarParentItemBinding>() {
            override fun convert(
                binding: ItemShoppingCarParentItemBinding,
                item: ShoppingCarParentBean?,
                position: Int, payloads: List<Any>
            ) {
                super.convert(binding, item, position, payloads)
                // A partial refresh redraws the tenant icon, then sends the same payload to every
                // child position so the child icons follow the new selection.
                val refreshChecked = payloads.firstOrNull { it == "refreshChecked" }
                refreshChecked?.let {
                    binding.tenantSelectImage.setImageResource(if (item?.putaway == 0 && !item.manageControls) {
                        R.drawable.ic_remove_gray
                    } else {
                        if (item!!.isSelect) {
                            R.drawable.ic_single_select
                        } else {
                            R.drawable.ic_single_unselect
                        }
                    })
                    item!!.spuList.forEachIndexed { index, bean ->
                        binding.shoppingCarChildRecycle.adapter?.notifyItemChanged(
                            index,
                            "refreshChecked"
                        )
                    }
                }
            }

            override fun convert(
                binding: ItemShoppingCarParentItemBinding,
                item: ShoppingCarParentBean?,
                position: Int
            ) {
                // A new child adapter is created on each full bind over the same spuList instance.
                // Child toggles therefore change the beans that the parent and the total
                // calculation read.
                val shoppingCarChildAdapter = ShoppingCarChildAdapter(item!!.spuList)

                item.adapter = this
                // Adds one red delete button, 68dp by 102dp, to the swipe menu of every child row.
                val swipeMenuCreator =
                    SwipeMenuCreator { _, menu, _ ->
                        SwipeMenuItem(context).also {
                            it.setText("删除")
                            it.setTextColorResource(R.color.white)
                            it.setTextSize(14)
                            it.setWidth(SizeUtils.dp2px(68f))
                            it.setHeight(SizeUtils.dp2px(102f))
                            it.setBackground(R.drawable.shape_f54040_corner_4)
                        }.also {
                            menu.addMenuItem(it)
                        }
                    }


                // The adapter is detached first so that the menu click listener and the menu
                // creator are installed before the new adapter is attached.
                binding.shoppingCarChildRecycle.adapter = null
                binding.shoppingCarChildRecycle.setOnItemMenuClickListener(null)
                binding.shoppingCarChildRecycle.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                    menuBridge.closeMenu()
                    // Swipe deletion asks for confirmation for the single item at the swiped
                    // position.
                    showSpuDeleteDialog(arrayListOf(shoppingCarChildAdapter.items[adapterPosition].id))
                }
                binding.shoppingCarChildRecycle.setSwipeMenuCreator(swipeMenuCreator)
                binding.shoppingCarChildRecycle.setLoadMoreView(null)
                binding.shoppingCarChildRecycle.adapter = shoppingCarChildAdapter
                //子列表点击
                shoppingCarChildAdapter.addOnItemChildClickListener(
                    R.id.ivSpuSelectRoot
                ) { _, _, childPosition ->
                    val childItem = shoppingCarChildAdapter.items[childPosition]
                    // Taps on a delisted item are ignored outside manage mode.
                    if (childItem.putaway == 0 && !childItem.manageControls) {

                    } else {
                        childItem.isSelect = !childItem.isSelect
                        // The parent row is refreshed first, then the select-all flag and totals
                        // are recomputed from the changed selection.
                        childClickToRefreshParentNotifyItemChanged(childItem.tenantId)
                        queryAllParentIsAllSelect()
                    }
                }
                shoppingCarChildAdapter.addOnItemChildClickListener(
                    R.id.spuDeleteImage
                ) { _, _, childPosition ->
                    LogUtils.d("shoppingCarChildAdapter --> childPosition:$childPosition")
                    val childItem = shoppingCarChildAdapter.items[childPosition]
                    showSpuDeleteDialog(arrayListOf(childItem.id))
                }

                // Same icon rule as the payload path, applied to the tenant as a whole.
                binding.tenantSelectImage.setImageResource(if (item.putaway == 0 && !item.manageControls) {
                    R.drawable.ic_remove_gray
                } else {
                    if (item.isSelect) {
                        R.drawable.ic_single_select
                    } else {
                        R.drawable.ic_single_unselect
                    }
                })
                binding.spuBusinessName.text = item.tenantName
            }
        }

    /**
     * In this code it is read only when groups and items are built in getShoppingCarList, so rows
     * show a new value only after a reload.
     */
    var isManageControls = false//是否是管理状态

    /**
     * 子sku变化刷新对应父sku
     */
    fun childClickToRefreshParentNotifyItemChanged(tenantId: String) {
        //tenantId不为空时才处理
        if (tenantId.isNotEmpty()) {
            // Only the first group whose tenantId matches is recomputed and notified; the return
            // skips the remaining groups.
            shoppingCarParentAdapter.items.forEachIndexed { index, bean ->
                if (bean.tenantId == tenantId) {
                    var select = true
                    bean.spuList.forEach { childItem ->
                        if (!childItem.isSelect) {
                            select = false
                        }
                    }
                    bean.isSelect = select
                    shoppingCarParentAdapter.notifyItemChanged(
                        index,
                        "refreshChecked"
                    )
                    return
                }
            }
        }
    }

    /**
     * 全选判定
     */
    fun queryAllParentIsAllSelect() {
        //全选
        val spuAllSelectFlag = shoppingCarParentAdapter.items.all {
            it.spuList.all { it.isSelect }
        }
        spuAllSelect.postValue(spuAllSelectFlag)
        var spuAmountDataNumber = BigDecimal.ZERO
        var spuNumNumber = 0
        // The set is cleared and refilled so that it always matches the current selection for the
        // next reload.
        selectListForId.clear()
        shoppingCarParentAdapter.items.forEach {
            for (sku in it.spuList) {
                if (sku.isSelect) {
                    // A selected item with a null or empty price still adds to the count but not
                    // to the amount; e.g. "12.50" and "7" sum to 19.50 with a count of 2.
                    val totalPrice = sku.skuTotalPrice?.totalPrice
                    if (!totalPrice.isNullOrEmpty()) {
                        spuAmountDataNumber =
                            spuAmountDataNumber.add(BigDecimal(totalPrice))
                    }
                    spuNumNumber++
                    selectListForId.add(sku.id)
                }
            }
        }
        spuAmountData.postValue(spuAmountDataNumber)
        spuSelectNum.postValue(spuNumNumber)
    }


    /**
     * 删除服务sku
     */
    fun showSpuDeleteDialog(ids: ArrayList<String>) {
        LogUtils.d("showSpuDeleteDialog --> ids:$ids")
        XPopupManager.showCommonDialog(
            content = "",
            title = "确认是否将服务产品删除",
            cancelText = "取消",
            okText = "删除",
            confirmListener = {
                deleteShoppingCarSpu(ids)
            }

        )
    }

    /**
     * Removes matching items in place from every group's spuList, which is the same list that the
     * child adapters were built on.
     */
    private fun removeItemsByIds(ids: ArrayList<String>) {
        ids.forEach { id ->
            shoppingCarParentAdapter.items.forEach { parentItem ->
                parentItem.spuList.removeIf { childItem ->
                    childItem.id == id
                }
            }
        }
    }

    /**
     * The adapter's items are replaced only when at least one group was left empty.
     */
    private fun removeEmptyParentItems() {
        val updatedList = shoppingCarParentAdapter.items.toMutableList()
        if (updatedList.removeAll { parentItem -> parentItem.spuList.isEmpty() }) {
            shoppingCarParentAdapter.items = updatedList
        }
    }
}
