/*
 * Holds one author entry of a combat item; the JSON key educator_tag maps to tag, and every field
 * is a nullable String.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombatItemDetailsAuthor(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "educator_tag") val tag: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "username") val username: String?
)
