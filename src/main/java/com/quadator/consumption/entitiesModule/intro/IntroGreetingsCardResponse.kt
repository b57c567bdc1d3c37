/*
 * Models the intro greeting payload: title text, phone number, goal id and a card list. Every
 * field, and each list entry, may be null.
 */
package com.quadator.consumption.entitiesModule.intro

import com.squareup.moshi.Json

data class IntroGreetingsCardResponse(

	@Json(name="phoneNumber")
	val phoneNumber: String? = null,

	@Json(name="cards")
	val cards: List<CardsItem?>? = null,

	@Json(name="subtitle")
	val subtitle: String? = null,

	@Json(name="goalUID")
	val goalUID: String? = null,

	@Json(name="bgImageUrl")
	val bgImageUrl: Any? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="title")
	val title: String? = null,

	@Json(name="published_at")
	val publishedAt: String? = null
)
