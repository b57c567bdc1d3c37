/*
 * Fills a lazy list with the chat. Each chat item becomes one row, chosen by the item's type and
 * by the entry flags, and is followed by an 8 dp gap. While loading, a thinking indicator and a
 * thin spacer are added after all chat items.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution

internal class AIMDoubtsModeLazyContent(
    private val chatItems: List<ChatItem>,
    private val isLoading: Boolean,
    private val isAskUna: Boolean,
    private val isComingFromQuizFlow: Boolean,
    private val isComingFromClassSummary: Boolean,
    private val onDoubtSolutionClick: (DoubtSolution) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val localchatItems = chatItems
        lazyListScope.items(localchatItems) { item ->
            when (item) {
                is ChatItem.UserMessage -> {
                    // Ask-Una or quiz entry takes priority over class-summary entry; with none of
                    // the three flags set, the message goes in a combined bubble.
                    if (isAskUna || isComingFromQuizFlow) {
                        // indexOf returns the first equal element, so this is true only when the
                        // earliest item equal to this one sits at index 0.
                        val isFirstMessage = chatItems.indexOf(item) == 0
                        ExplainWhyMessageBubble(
                            message = item.message,
                            isFirstMessage = isFirstMessage
                        )
                    } else if (isComingFromClassSummary) {
                        ClassSummaryBubble()
                    } else {
                        CombinedMessageBubble(message = item.message)
                    }
                }

                is ChatItem.AIResponse -> MessageBubbleResponse(
                    response = item.response,
                    onDoubtSolutionClick = onDoubtSolutionClick
                )

                else -> {}
            }

            // Emitted after every item, including types the when ignores, so those still take up 8
            // dp.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // These rows are added after the items call, so the indicator always sits below the last
        // chat row.
        if (isLoading) {
            lazyListScope.item {
                ThinkingIndicator()
            }

            lazyListScope.item {
                Spacer(modifier = Modifier.height(0.5.dp))
            }
        }
    }
}
