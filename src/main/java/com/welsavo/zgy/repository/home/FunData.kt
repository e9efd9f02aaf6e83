package com.welsavo.zgy.repository.home

import java.io.Serializable

/**
 * 主页Fun下的Item数据源
 */
data class FunData(
    val title: String,
    val resUrl: Int
) : Serializable
