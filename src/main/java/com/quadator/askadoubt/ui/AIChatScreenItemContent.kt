/*
 * Renders one chat row by casting the list entry at the given index to ChatItem and drawing the
 * matching bubble for a user message, a user image or an AI response. Only the AI bubble receives
 * the doubt-solution click callback.
 */
package com.quadator.askadoubt.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.askadoubt.MessageBubbleResponse

private class AIChatScreenItemContent(
    val items: List<Any?>,
    val onDoubtSolutionClick: (() -> Unit),
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the entry is null or is not a ChatItem.
        val item = items[index] as ChatItem
        when (item) {
            is ChatItem.UserMessage -> {
                MessageBubble(item.message)
            }

            is ChatItem.UserImage -> {
                ImageMessageBubble(item.imageUpload)
            }

            is ChatItem.AIResponse -> {
                MessageBubbleResponse(item.response, onDoubtSolutionClick)

            }

            else -> Unit
        }
        // Added after every row, including items that match no branch, so even unrendered items
        // take up 8dp.
        Spacer(modifier = Modifier.height(8.dp)) // spacing
    }
}
