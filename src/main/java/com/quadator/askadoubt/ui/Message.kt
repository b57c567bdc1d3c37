package com.quadator.askadoubt.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * One chat entry, typed by the user or an uploaded image. The text of a typed message is its
 * content; timestamp is the time of day in the "HH:mm:ss.SSS" form of AIChatScreen's getCurrentTime,
 * which orders the history (newest first in ChatHistoryComparator).
 */
data class Message(
    val id: String = UUID.randomUUID().toString(),
    val text: String = "",
    val content: String = text,
    val isUser: Boolean = false,
    val isFromUser: Boolean = isUser,
    val isImage: Boolean = false,
    val timestamp: String = SimpleDateFormat("HH:mm:ss.SSS").format(Date())
)
