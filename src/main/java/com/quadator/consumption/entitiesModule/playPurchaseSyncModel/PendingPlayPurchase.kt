/*
 * Wraps a list of purchase token and product uid pairs, where Moshi maps the snake_case JSON keys
 * onto the camelCase properties and none may be null.
 */
package com.quadator.consumption.entitiesModule.playPurchaseSyncModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingPlayPurchase(
    val purchases: List<Purchase>
) {
    @JsonClass(generateAdapter = true)
    data class Purchase(
        @Json(name = "purchase_token") val purchaseToken: String,
        @Json(name = "product_uid") val productUid: String) {
    }
}
