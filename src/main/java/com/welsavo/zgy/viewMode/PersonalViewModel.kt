/*
 * Backs the personal screen by holding an order list drawn through a binding adapter and two
 * LiveData fields filled from network calls. getUserInfo and getErpDetailInfo each launch a
 * coroutine in viewModelScope and run their request through executeHttp. Only the onSuccess branch
 * posts the result, so observers receive data on the main thread. The two requests are independent
 * of each other and can be called in any order.
 */
package com.welsavo.zgy.viewMode

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsavo.zgy.api.CommonService
import com.welsavo.zgy.databinding.LayoutPersonalOrderBinding
import com.welsavo.zgy.repository.erp.ErpDetailData
import com.welsavo.zgy.repository.home.PersonalOrderData
import com.welsavo.zgy.repository.home.UserInfo
import com.cytefen.baselibrary.base.BaseBindingAdapter
import com.cytefen.baselibrary.base.BaseViewModel
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.launch

/**
 * @Description 个人
 */
class PersonalViewModel : BaseViewModel() {

    /**
     * Handed to personalOrderAdapter as its data when the adapter is built; nothing in this class
     * adds items to it.
     */
    val orderList = mutableListOf<PersonalOrderData>()

    val userInfoData = MutableLiveData<UserInfo>()

    val erpDetailData = MutableLiveData<ErpDetailData>()

    /** 我的订单 Adapter */
    val personalOrderAdapter: BaseBindingAdapter<PersonalOrderData, LayoutPersonalOrderBinding> =
        object : BaseBindingAdapter<PersonalOrderData, LayoutPersonalOrderBinding>(orderList) {
            // Binds one order row. The count badge is shown only for non-zero counts: an
            // orderNumber of 0 hides it, and 3 shows "3".
            override fun convert(
                binding: LayoutPersonalOrderBinding,
                item: PersonalOrderData?,
                position: Int
            ) {
                // A null item throws here.
                binding.orderName.text = item!!.orderName
                binding.orderImage.setImageResource(item.orderImage)
                binding.orderNum.text = "${item.orderNumber}"
                binding.orderNum.visibility = if (item.orderNumber != 0) View.VISIBLE else View.GONE
            }
        }

    /** 获取用户基本信息 */
    fun getUserInfo() {
        viewModelScope.launch {
            executeHttp({
                CommonService.loginApi.getUserInfo("api/ycshg-ai-app-service/yk/app/user/v1/get-user-basic-info")
            }, false).onSuccess {
                LogUtils.d("getUserInfo -> $it")
                // postValue hands the value to the main thread, and only the latest value posted
                // before dispatch reaches observers.
                userInfoData.postValue(it)
            }
        }
    }

    /** 获取ERP企业详细信息 */
    fun getErpDetailInfo() {
        viewModelScope.launch {
            executeHttp({
                CommonService.erpApi.getErpDetailInfo("api/ycshg-ai-app-service/yk/app/enterprise/v1/details-extend")
            }, false).onSuccess {
                erpDetailData.postValue(it)
            }
        }
    }

}
