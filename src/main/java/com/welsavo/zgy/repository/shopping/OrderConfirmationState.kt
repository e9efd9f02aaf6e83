/*
 * Three order confirmation kinds, each carrying an integer code from 101 to 103.
 */
package com.welsavo.zgy.repository.shopping

enum class OrderConfirmationState(val code: Int) {
    SHOPPING_CAR(101)  ,
    ORDER(102) ,
    BUG_GOODS(103),
}
