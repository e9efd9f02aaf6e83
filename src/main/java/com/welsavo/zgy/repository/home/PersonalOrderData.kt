/*
 * Describes one personal-order tab for a CustomTabEntity tab bar, with the name as title and the
 * image as selected icon.
 */
package com.welsavo.zgy.repository.home

import com.flyco.tablayout.listener.CustomTabEntity
import com.welsavo.zgy.repository.order.OrderState

/**
 *  个人订单的数据源
 */
class PersonalOrderData(
    val orderName: String = "",
    val orderImage: Int = 0,
    var orderNumber: Int = 0,
    val orderState: OrderState = OrderState.ORDER_ALL,
) : CustomTabEntity {

    override fun getTabTitle() = orderName

    override fun getTabSelectedIcon() = orderImage

    /**
     * Always 0, whatever orderImage holds.
     */
    override fun getTabUnselectedIcon() = 0
}
