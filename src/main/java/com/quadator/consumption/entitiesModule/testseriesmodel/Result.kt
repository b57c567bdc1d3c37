/*
 * Holds one entry of a test series response as Moshi decodes it from JSON. Every property is
 * nullable and has no default, so a key missing from the payload becomes null instead of failing
 * the parse, and callers must null-check each value. Author serves both the authors and educators
 * lists. Times are kept as raw strings, and programme is a nested Programme object.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class at build time, so decoding needs no Kotlin reflection.
 * Each Json name equals its property name, which keeps the snake_case keys readable on both sides.
 */
@JsonClass(generateAdapter = true)
data class Result (

    @Json(name = "authors") val authors : List<Author>?,
    @Json(name = "educators") val educators : List<Author>?,
    @Json(name = "cta") val cta : Int?,
    @Json(name = "duration") val duration : Int?,
    @Json(name = "goal_name") val goal_name : String?,
    @Json(name = "goal_uid") val goal_uid : String?,
    @Json(name = "image") val image : String?,
    @Json(name = "is_enrolled") val is_enrolled : Boolean?,
    @Json(name = "is_allowed_for_lite") val is_allowed_for_lite : Boolean?,
    @Json(name = "is_iconic") val is_iconic : Boolean?,
    @Json(name = "is_live") val is_live : Boolean?,
    @Json(name = "is_special") val is_special : Boolean?,
    @Json(name = "is_part_of_batch") val is_part_of_batch : Boolean?,
    @Json(name = "language") val language : Int?,
    @Json(name = "message") val message : String?,
    @Json(name = "num_questions") val num_questions : Int?,
    @Json(name = "permalink") val permalink : String?,
    @Json(name = "quiz_over_in") val quiz_over_in : Int?,
    @Json(name = "quiz_type") val quiz_type : Int?,
    @Json(name = "relative_link") val relative_link : String?,
    @Json(name = "start_time") val start_time : String?,
    @Json(name = "starts_at") val starts_at : String?,
    @Json(name = "ends_at") val ends_at : String?,
    @Json(name = "subtitle") val subtitle : String?,
    @Json(name = "syllabus") val syllabus : String?,
    @Json(name = "title") val title : String?,
    @Json(name = "name") val name : String?,
    @Json(name = "total_score") val total_score : Int?,
    @Json(name = "type") val type : String?,
    @Json(name = "uid") val uid : String?,
    @Json(name = "user_count") val user_count : Int?,
    @Json(name = "item_count") val item_count : Int?,
    @Json(name = "cover_photo") val cover_photo : String?,
    @Json(name = "attempt_number") val attempt_number : String?,
    @Json(name = "session_start_time") val session_start_time : String?,
    @Json(name = "session_uid") val session_uid : String?,
    @Json(name = "programme_subtype") val programme_subtype : Int?,
    @Json(name = "programme") val programme : Programme?
)
