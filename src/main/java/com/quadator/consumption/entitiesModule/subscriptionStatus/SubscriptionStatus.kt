/*
 * Holds one status entry inside a profile: a meta_info object and an integer value.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionStatus(

	@Json(name = "meta_info")
	var metaInfo: MetaInfo?,

	var value: Int?,
)
