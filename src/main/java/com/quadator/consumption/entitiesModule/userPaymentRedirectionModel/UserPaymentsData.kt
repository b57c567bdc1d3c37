/*
 * Holds two nullable values read from JSON under the keys CHECKOUT_MWEB_REDIRECTION and
 * show_store_tab, and either may be absent.
 */
package com.quadator.consumption.entitiesModule.userPaymentRedirectionModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPaymentsData(
    @Json(name = "CHECKOUT_MWEB_REDIRECTION")
    var checkoutWebRedirection: Int?,
    @Json(name = "show_store_tab")
    var showStoreTab: Boolean?


) {
}
