package com.quadator.askadoubt.ui

import java.util.UUID

/**
 * One chat entry, typed by the user or an uploaded image. The text of a typed message is its
 * content; timestamp orders the history (newest first in ChatHistoryComparator).
 */
data class Message(
    val id: String = UUID.randomUUID().toString(),
    val text: String = "",
    val content: String = text,
    val isUser: Boolean = false,
    val isFromUser: Boolean = isUser,
    val isImage: Boolean = false,
    val timestamp: Long = System.currentTimeMillis()
)
