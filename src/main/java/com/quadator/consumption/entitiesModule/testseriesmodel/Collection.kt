/*
 * Describes a collection with its name, link fields, slug, uid, activated_at string, for_plus flag
 * and a nested Programme. Every field is nullable, so any missing JSON key yields null.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    @Json(name = "activated_at")
        val activated_at: String?,
    @Json(name = "for_plus")
        val for_plus: Boolean?,
    @Json(name = "name")
        val name: String?,
    @Json(name = "permalink")
        val permalink: String?,
    @Json(name = "programme")
        val programme: Programme?,
    @Json(name = "relative_link")
        val relative_link: String?,
    @Json(name = "slug")
        val slug: String?,
    @Json(name = "uid")
        val uid: String?
)
