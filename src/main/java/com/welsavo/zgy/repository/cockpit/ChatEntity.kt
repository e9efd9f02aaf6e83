/*
 * Mutable model of one chat message. Every field has a default, so an empty instance can be
 * created and filled in later, and the answer status starts as "reasoning".
 */
package com.welsavo.zgy.repository.cockpit

data class ChatEntity(
    var messageId: String = "",
    var messageType: Int = 0,
    var aiMessageEvent: String = "",
    var messageContent: String = "",
    var messageReasoning: String = "",
    var conversationId: String = "",
    var userMessageEvent: Int = 0,
    var isDeepSeek: Boolean = false,
    var aiAnswerStatus: String = "reasoning",
    var hideContent:String = "",
    var aiForcedStop:Boolean = false
)
