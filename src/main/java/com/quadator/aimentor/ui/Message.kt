package com.quadator.aimentor.ui

import java.util.UUID

data class Message(
    val id: String = UUID.randomUUID().toString(),
    val content: String,
    val isUser: Boolean,
    val timestamp: String = getCurrentTime(),
    val isImage: Boolean = false,
    val imageUri: String? = null,
    val hasText: Boolean = content.isNotBlank() && !isImage,
    // Where in the class video this message's answer comes from, for the "View video" link.
    val timeStampToSeek: String? = null,
)
