/*
 * Holds one non-null version string each for iOS, Android and WeChatApp.
 */
package com.welsavo.zgy.repository.common

data class visibleVersionData(val iOS: String, val Android: String, val WeChatApp: String)
