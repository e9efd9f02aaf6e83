/*
 * Holds one conversation's id, two switchable mode flags and its mutable ChatEntity message list.
 */
package com.welsavo.zgy.repository.cockpit

data class ConversationEntity(
    val conversationId: String,
    var isInternetSearch: Boolean,
    var isDeepSeek: Boolean,
    var messageList: MutableList<ChatEntity>
)
