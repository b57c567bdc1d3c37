/*
 * Holds a discovery block item tagged "lmp_free_book_session"; all properties are nullable so any
 * key may be missing, and the var fields stay reassignable after parsing.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LmpFreeSessionResponse(
        @Json(name = "card_type")
        var cardType: Int?,
        var title: String?,
        @Json(name = "subtitle")
        var subTitle: String?,
        @Json(name = "card_data")
        val cardData: CardData?
) : DiscoveryBlockItem(
        blockType = "lmp_free_book_session"
)
