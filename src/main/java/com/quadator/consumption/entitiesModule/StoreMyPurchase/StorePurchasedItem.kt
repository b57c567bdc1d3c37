/*
 * Holds optional expiry text for one purchased store item.
 */
package com.quadator.consumption.entitiesModule.StoreMyPurchase

data class StorePurchasedItem(
        val expiredAt : String?
)
