/*
 * Model for one extra info block, with two headers and a flag; each is nullable, so a JSON key
 * that is absent leaves its field null.
 */
package com.quadator.consumption.entitiesModule.lmpInteractionPostSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraBlockInfo(

    @Json(name = "block_header")
    var blockHeader: String?,
    @Json(name = "offer_header")
    var offerHeader: String?,
    @Json(name = "show_get_subscription_label")
    var showGetSubscriptionLabel: Boolean?
)
