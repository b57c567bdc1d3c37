/*
 * Holds eight nullable strings whose names equal their JSON keys; each defaults to null, so a JSON
 * object with any subset of keys can build one.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mentor(
    val first_name: String? = null,
    val last_name: String? = null,
    val username: String? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val permalink: String? = null,
    val relative_link: String? = null,
    val date_joined: String? = null,
)
