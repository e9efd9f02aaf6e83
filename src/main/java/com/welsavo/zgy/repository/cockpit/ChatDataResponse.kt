/*
 * Holds one chat reply: the answer text plus its conversation and request ids.
 */
package com.welsavo.zgy.repository.cockpit

data class ChatDataResponse(val answer: String, val conversation_id: String, val request_id: String)
