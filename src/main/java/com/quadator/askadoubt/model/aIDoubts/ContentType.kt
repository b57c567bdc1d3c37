package com.quadator.askadoubt.model.aIDoubts

/**
 * The content_type sent for an attachment and for each history entry.
 */
enum class ContentType(val value: String) {
    TEXT("text"),
    IMAGE("image")
}
