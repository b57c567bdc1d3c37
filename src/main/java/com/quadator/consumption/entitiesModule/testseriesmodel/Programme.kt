/*
 * Holds one programme record read from JSON by Moshi. Every property is nullable, so a key that is
 * missing or null in the input leaves that property null instead of failing the parse. Each @Json
 * name matches its property name, and author nests a whole Author object.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up ProgrammeJsonAdapter for this type instead of using
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Programme(
    @Json(name = "author")
    val author: Author?,
    @Json(name = "cover_photo")
    val cover_photo: String?,
    @Json(name = "cover_photo_v1")
    val cover_photo_v1: String?,
    @Json(name = "ends_at")
    val ends_at: String?,
    @Json(name = "is_enrolled")
    val is_enrolled: Boolean?,
    @Json(name = "is_iconic")
    val is_iconic: Boolean?,
    @Json(name = "is_special")
    val is_special: Boolean?,
    @Json(name = "item_count")
    val item_count: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "programme_type")
    val programme_type: Int?,
    @Json(name = "relative_link")
    val relative_link: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "starts_at")
    val starts_at: String?,
    @Json(name = "state")
    val state: Int?,
    @Json(name = "uid")
    val uid: String?
)
