/*
 * Enumerates five store click kinds, covering item cards, purchases, schedules, subscriptions and
 * finding a centre.
 */
package com.quadator.store.interfaces

enum class StoreClickTypes {
    STORE_ITEM_CARD_CLICK,
    STORE_MY_PURCHASE_CARD_CLICK,
    STORE_MY_PURCHASE_VIEW_SCHEDULE_CLICK,
    STORE_GET_SUBSCRIPTION_CLICK,
    STORE_FIND_CENTER_CLICK
}
