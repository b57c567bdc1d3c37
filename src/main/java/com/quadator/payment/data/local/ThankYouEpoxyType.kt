/*
 * Five thank-you list model kinds, held as plain constants without data.
 */
package com.quadator.payment.data.local

enum class ThankYouEpoxyType {
    GOAL_ITEM,
    HEADING_ITEM,
    CONTENT_DIVIDER,
    PARENT_AWARENESS,
    EXTERNAL_SUBSCRIPTION
}
