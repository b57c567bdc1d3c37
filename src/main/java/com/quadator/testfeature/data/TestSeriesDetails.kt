/*
 * Models the detail object of a test series as read from JSON. Every property is nullable, so a
 * key that is null or missing yields null rather than a parse failure. Nested values reuse other
 * models, such as the schedule type that TestSeriesDetailScheduleJsonAdapter reads and the
 * featured item taken from TestSeriesFullScheduleListResponse.Schedule. The one method, isFree,
 * works only from isIconic and isSpecial.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.testseriesmodel.Author
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.testfeature.util.TestUtils

/**
 * A property with a Json annotation is read under that name, so quiz_count fills testCount and
 * programme_syllabus fills syllabus. Unannotated properties such as uid and slug use their own
 * names.
 */
@JsonClass(generateAdapter = true)
data class TestSeriesDetails(
        @Json(name = "programme_subtype")
        val programmeSubType: Int?,
        @Json(name = "starts_at")
        val startsAt: String?,
        @Json(name = "ends_at")
        val endsAt: String?,
        val name: String?,
        @Json(name = "cover_photo")
        val coverPhoto: String?,
        val authors: List<Author>?,
        @Json(name = "quiz_count")
        val testCount: Int?,
        val frequency: String?,
        @Json(name = "class_count")
        val classCount: Int?,
        @Json(name = "available_languages")
        val availableLanguages: List<TestSeriesLanguage>?,
        val languages: List<Int>?,
        val description: String?,
        val schedule: TestSeriesDetailSchedule?,
        @Json(name = "programme_syllabus")
        val syllabus: List<TestSeriesSubject>?,
        @Json(name = "featured_item")
        val featuredItem: TestSeriesFullScheduleListResponse.Schedule?,
        @Json(name = "user_count")
        val userCount: Int?,
        val brochure: String?,
        val state: Int?,
        val uid: String?,
        val slug: String?,
        @Json(name = "relative_link")
        val relativeLink: String?,
        @Json(name = "is_iconic")
        val isIconic: Boolean?,
        @Json(name = "is_special")
        val isSpecial: Boolean?,
        @Json(name = "goal_uid")
        val goalUid: String?,
        val permalink: String?,
        val goal: TestSeriesGoal?,
        @Json(name = "is_sellable")
        val isSellable: Boolean?
) {
    // Passes isIconic and isSpecial, either of which may be null, to TestUtils.isFreeTest and
    // returns its answer. Other fields such as isSellable play no part.
    fun isFree(): Boolean {
        return TestUtils.isFreeTest(isIconic, isSpecial)
    }
}
