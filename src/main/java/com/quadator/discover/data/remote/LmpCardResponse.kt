/*
 * Holds one discovery block item tagged "lmp_nudge", filled from JSON whose snake_case keys map
 * onto these properties, with card_data decoded as PersonalMentorDetails; only cardType must be
 * present and non-null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.livementorship.api.data.remote.response.PersonalMentorDetails

@JsonClass(generateAdapter = true)
data class LmpCardResponse(
    @Json(name = "icon_url")
    val iconUrl: String?,
    val title: String?,
    val subtitle: String?,
    val message: String?,
    @Json(name = "card_type")
    val cardType: Int,
    @Json(name = "info_message")
    val infomessage: String?,
    @Json(name = "card_data")
    val personalMentorDetails: PersonalMentorDetails?,
) : DiscoveryBlockItem(blockType = "lmp_nudge")
