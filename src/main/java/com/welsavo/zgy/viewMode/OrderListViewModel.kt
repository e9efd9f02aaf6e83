/*
 * Supplies the order tabs and a category list fetched from the server. The tabs come back directly
 * from a freshly built list, while the categories arrive later, so callers must observe
 * spuCategoryListData rather than expect a return value.
 */
package com.welsavo.zgy.viewMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.repository.home.PersonalOrderData
import com.welsavo.zgy.repository.order.OrderState
import com.welsavo.zgy.repository.spu.SpuCategoryList
import com.cytefen.baselibrary.base.BaseViewModel
import kotlinx.coroutines.launch

class OrderListViewModel: BaseViewModel() {

    /**
     * Stays unset until the first successful request; a failed request posts nothing and leaves
     * the previous value in place.
     */
    val spuCategoryListData = MutableLiveData<List<SpuCategoryList>>()

    /**
     * 创建tab栏选项
     */
    fun createOrderTabList(): ArrayList<PersonalOrderData> {
        // Insertion order is the tab order, from all orders to cancelled/refunded; a new list is
        // built on every call, so callers may modify it freely.
        return arrayListOf<PersonalOrderData>().apply {
            add(
                PersonalOrderData(
                    "全部订单", orderState = OrderState.ORDER_ALL
                )
            )
            add(
                PersonalOrderData(
                    "待付款", orderState = OrderState.ORDER_TO_BE_PAID

                )
            )
            add(
                PersonalOrderData(
                    "待履约",
                    orderState = OrderState.ORDER_OUTSTANDING_CONTRACT
                )
            )
            add(
                PersonalOrderData(
                    "履约中", orderState = OrderState.ORDER_IN_PERFORMANCE
                )
            )
            add(
                PersonalOrderData(
                    "已完成", orderState = OrderState.ORDER_COMPLETED
                )
            )
            add(
                PersonalOrderData(
                    "取消/退款", orderState = OrderState.ORDER_CANCELLED
                )
            )
        }
    }

    fun getSpuCategoryList(){
        viewModelScope.launch {
            executeHttp({ CommonService.orderApi.getSpuLevelLCategoryList("api/ycshg-ai-app-service/nk/app/spu/category/level-category-list", "2") }, false)
                .onSuccess {
                    LogUtils.d("getSpuCategoryList -> $it")
                    // postValue allows delivery off the main thread; if several posts land before
                    // the main thread runs, observers see only the latest.
                    spuCategoryListData.postValue(it)
                }
        }
    }

}
