package com.quadator.subscriptions.data.local

/**
 * Whether a combo heading row can be clicked.
 */
enum class ComboHeadingType {
    HEADER_CLICKABLE_ITEM,
    HEADER_NON_CLICKABLE_ITEM
}
