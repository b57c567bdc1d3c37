/*
 * Lists six kinds of store card and button a store screen can show.
 */
package com.quadator.store.interfaces

enum class StoreCardViewType {
    STORE_FIND_CENTRE_BUTTON, STORE_BATCH_CARD, STORE_TEST_CARD, STORE_NOTES_CARD, STORE_OFFLINE_CENTRE_CARD, STORE_GET_SUBSCRIPTION_BUTTON
}
