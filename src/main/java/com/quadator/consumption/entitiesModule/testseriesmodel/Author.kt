/*
 * Holds one author record parsed from JSON by Moshi, whose generated adapter maps each key named
 * in @Json, in either snake_case or camelCase, to its property.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing key or JSON null parses to null instead of failing.
 * followers_count is read as a string, while testCount and no_of_tests are separate Int fields.
 */
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "avatar")
    val avatar: String?,
    @Json(name = "bio")
    val bio: String?,
    @Json(name = "first_name")
    val first_name: String?,
    @Json(name = "followers_count")
    val followers_count: String?,
    @Json(name = "is_following")
    val is_following: Boolean?,
    @Json(name = "is_verified_educator")
    val is_verified_educator: Boolean?,
    @Json(name = "last_name")
    val last_name: String?,
    @Json(name = "level_info")
    val level_info: LevelInfo?,
    @Json(name = "permalink")
    val permalink: String?,
    @Json(name = "plus_masthead")
    val plus_masthead: AuthorMastHead?,
    @Json(name = "relative_link")
    val relative_link: String?,
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "testCount")
    val testCount: Int?,
    @Json(name = "no_of_tests")
    val no_of_tests: Int?,
    @Json(name = "level_id")
    val level_id: Int?
)
