/*
 * Types each chat entry as user text, user image or AI response; both user cases wrap a Message.
 */
package com.quadator.askadoubt.ui

import com.quadator.askadoubt.ChatResponse

    sealed class ChatItem {
        data class UserMessage(val message: Message) : ChatItem()
        data class AIResponse(val response: ChatResponse) : ChatItem()
        data class UserImage(val imageUpload: Message) : ChatItem()
    }
