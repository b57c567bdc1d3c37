/*
 * Describes a paginated home feed as Moshi-generated JSON models: the outer response carries
 * paging fields and a list of content blocks, each block a subclass of Result. Every block shares
 * the type string, and most add a typed data list plus an extra_block_info object mapped through
 * @Json names. Fields are nullable throughout, so readers must handle absent keys at each level.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.livementorship.api.data.remote.response.Session

/**
 * Both the results list and each entry in it may be null, so callers iterating blocks need to skip
 * null items as well as a null list.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionHomeResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result?>?
) {
    /**
     * Each subclass overrides type and also passes it to this constructor, so reading type through
     * a Result reference returns the subclass's parsed value.
     */
    @JsonClass(generateAdapter = true)
    open class Result(open val type: String?)

    @JsonClass(generateAdapter = true)
    data class ContinueWatchingResult(
        override val type: String?,
        val data: List<Properties>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class StartWatchingResult(
        override val type: String?,
        val data: List<Properties>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    /**
     * Data here is a MutableList, so holders of this block can edit the list in place, unlike the
     * read-only List blocks.
     */
    @JsonClass(generateAdapter = true)
    data class OpenHouseResult(
        override val type: String?,
        val data: MutableList<OpenHouse>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class LiveMentorshipResult(
        override val type: String?,
        val data: MutableList<Session>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class EducatorsResult(
        override val type: String?,
        val data: List<Educator>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class ScholarshipResult(
        override val type: String?,
        val data: List<ScholarshipData>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    /**
     * This block and the next two share the same List<Course> shape, so only the class tells them
     * apart.
     */
    @JsonClass(generateAdapter = true)
    data class RecentlyStartedResult(
        override val type: String?,
        val data: List<Course>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class PopularCoursesResult(
        override val type: String?,
        val data: List<Course>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class LiveNowResult(
        override val type: String?,
        val data: List<Course>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    /**
     * Also a MutableList, open to in-place edits like the open house and mentorship blocks.
     */
    @JsonClass(generateAdapter = true)
    data class FeaturesResult(
        override val type: String?,
        val data: MutableList<Feature>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    /**
     * Holds only type, with no data or extra info to read.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionCTAResult(
        override val type: String?
    ) : Result(type)

    /**
     * Has no extraBlockInfo property, so an extra_block_info key in this block's JSON is not kept.
     */
    @JsonClass(generateAdapter = true)
    data class SpecialClassesResult(
        override val type: String?,
        val data: List<SpecialClass>?
    ) : Result(type)
}
