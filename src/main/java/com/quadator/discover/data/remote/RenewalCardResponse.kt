/*
 * Describes a renewal card block, passing renewal_card to the DiscoveryBlockItem constructor and
 * carrying its card type, title and nested item details.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewalCardResponse(
	@Json(name = "card_type")
	val cardType: String? = null,
	@Json(name = "item_info")
	val itemInfo: ItemInfo? = null,
	val title: String? = null
) : DiscoveryBlockItem("renewal_card"){
	@JsonClass(generateAdapter = true)
	data class ItemInfo(
		val code: String? = null,
		@Json(name = "code_validity")
		val codeValidity: Int? = null,
		@Json(name = "days_remaining")
		val daysRemaining: Int? = null,
		val duration: Int? = null,
		@Json(name = "max_discount")
		val maxDiscount: Double? = null,
		val percentage: Int? = null,
		val show: Boolean? = null,
		@Json(name = "valid_till")
		val validTill: String? = null
	)
}
