/*
 * Order states, each with a display label and a numeric code.
 */
package com.welsavo.zgy.repository.order

enum class OrderState(val description: String, val code: Int) {
    ORDER_ALL("全部订单", 0),
    ORDER_TO_BE_PAID("待支付", 10),
    ORDER_OUTSTANDING_CONTRACT("待履约", 20),
    ORDER_IN_PERFORMANCE("履约中", 30),
    /**
     * Declared before CANCELLED, so ordinal order differs from code order (50 before 40).
     */
    ORDER_COMPLETED("已完成", 50),
    ORDER_CANCELLED("已取消", 40),
    ORDER_REFUNDED("已退款", 60)
}
