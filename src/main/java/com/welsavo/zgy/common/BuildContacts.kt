/*
 * Holds two compile-time relative path strings without leading or trailing slashes.
 */
package com.welsavo.zgy.common

object BuildContacts {

    /**
     * 基础服务
     */
    const val BASE_SERVICE = "api/ycshg-ai-app-service"

    /**
     * AI聊天
     */
    const val CHAT_SERVICE = "pig-ai-large-model"
}
