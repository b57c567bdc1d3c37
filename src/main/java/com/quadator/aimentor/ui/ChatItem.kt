/*
 * A chat list entry: either a user's Message or an AI ChatResponse.
 */
package com.quadator.aimentor.ui

sealed class ChatItem {
    data class UserMessage(val message: Message) : ChatItem()
    data class AIResponse(val response: ChatResponse) : ChatItem()
}
