package com.quadator.askadoubt.ui

import androidx.compose.runtime.Composable
import com.quadator.askadoubt.MessageBubbleResponse

/**
 * One row of the AI chat: the learner's text or image, or the AI response with its solution card.
 */
@Composable
fun ChatItemView(item: ChatItem, onDoubtSolutionClick: () -> Unit) {
    when (item) {
        is ChatItem.UserMessage -> MessageBubble(item.message)
        is ChatItem.UserImage -> ImageMessageBubble(item.imageUpload)
        is ChatItem.AIResponse -> MessageBubbleResponse(item.response, onDoubtSolutionClick)
    }
}
