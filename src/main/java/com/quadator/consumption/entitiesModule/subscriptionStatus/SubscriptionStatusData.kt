/*
 * Holds the top-level status payload: a list of subscription profiles plus header and
 * content_type_label strings, all nullable so that missing keys become null.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionStatusData(

	@Json(name = "subscription_profile")
	var subscriptionProfile: List<SubscriptionProfileData>?,

	@Json(name = "header")
	var header: String?,

	@Json(name = "content_type_label")
	var contentTypeLabel: String?,
)
