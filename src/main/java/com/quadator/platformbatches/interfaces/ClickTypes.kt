/*
 * Five click kinds, as plain enum constants with no attached data.
 */
package com.quadator.platformbatches.interfaces

enum class ClickTypes {
    BATCH_SEE_ALL_CLICK,
    BATCH_ITEM_CLICK,
    OPEN_SESSION_BS,
    BATCH_GROUP_FEEDBACK_CLICK,
    BATCH_GROUP_FEEDBACK_CARD_CLICK
}
