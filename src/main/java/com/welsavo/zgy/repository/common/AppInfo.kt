/*
 * Carries an app's version and update fields, mostly as strings, in one Serializable record.
 */
package com.welsavo.zgy.repository.common

import java.io.Serializable

data class AppInfo(
    val appCode: String,
    val appName: String,
    val deleted: String,
    val lowVersionNo: String,
    val putaway: Boolean,
    val remindInterval: String,
    val terminalCode: String,
    val updateAddress: String,
    val updateDescription: String,
    val updateType: String,
    val versionNo: String,
): Serializable
