/*
 * A chat reply keyed by messageId; text and video both default to null.
 */
package com.quadator.askadoubt

data class ChatResponse(
    val messageId: String,
    val textResponse: String? = null,
    val videoSolution: VideoSolution? = null
)
