/*
 * Groups three per-store strings in one Serializable record.
 */
package com.welsavo.zgy.repository.common

import java.io.Serializable

data class AppUrlData(
    val yingyongbao: String,
    val xiaomi: String,
    val huawei: String,
): Serializable
