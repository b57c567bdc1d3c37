/*
 * Holds a paged home-screen response that Moshi decodes into a count, next and previous links, and
 * a list of typed blocks. Each block extends Result, which carries only a type string. Most
 * subclasses add a data list of one item kind and an extra_block_info object. These classes hold
 * no logic that chooses a subclass from the type value. Equality on the whole response goes down
 * through the results list into each block's own equals.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.livementorship.api.data.remote.response.Session

/**
 * Declared as a plain class rather than a data class, so equals, hashCode and toString below are
 * written by hand over the four constructor fields.
 */
@JsonClass(generateAdapter = true)
class SubscriptionHomeResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
) {
    /**
     * Two responses are equal only when count, both links and the results list all match. List
     * equality compares element by element, so it relies on each block's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionHomeResponse) return false

        if (count != other.count) return false
        if (next != other.next) return false
        if (previous != other.previous) return false
        if (results != other.results) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, and a null field adds 0. For example,
        // count = 2 with the other fields null gives 2, then 62, then 1922, then 59582.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (next?.hashCode() ?: 0)
        result = 31 * result + (previous?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionHomeResponse(count=$count, next=$next, previous=$previous, results=$results)"
    }

    /**
     * The base block defines no equals of its own, so two plain Result instances are equal only
     * when they are the same object.
     */
    @JsonClass(generateAdapter = true)
    open class Result(
        open val type: String?
    )

    /**
     * Like the other data-class blocks, it overrides type and passes it up to Result. Its
     * generated equals compares type, data and extraBlockInfo.
     */
    @JsonClass(generateAdapter = true)
    data class StartWatchingResult(
        override val type: String?,
        val data: List<Properties>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class ContinueWatchingResult(
        override val type: String?,
        val data: List<Properties>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class LiveMentorshipResult(
        override val type: String?,
        val data: List<Session>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    /**
     * Unlike its siblings, this block has no extra_block_info field. Its equality is written by
     * hand over type and data.
     */
    @JsonClass(generateAdapter = true)
    class SpecialClassesResult(
        override val type: String?,
        val data: List<SpecialClass>?
    ) : Result(type) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The class is final, so this check admits only SpecialClassesResult itself.
            if (other !is SpecialClassesResult) return false

            if (type != other.type) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type?.hashCode() ?: 0
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SpecialClassesResult(type=$type, data=$data)"
        }
    }

    @JsonClass(generateAdapter = true)
    data class LiveNowResult(
        override val type: String?,
        val data: List<Course>?,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class ScholarshipResult(
        override val type: String?,
        val data: List<ScholarshipData>?,
        @Json(name = "extra_block_info")
        val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

    @JsonClass(generateAdapter = true)
    data class FeaturesResult(
        override val type: String?,
        val data: List<Feature>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)


    @JsonClass(generateAdapter = true)
    data class EducatorsResult(
        override val type: String?,
        val data: List<Educator>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)


    @JsonClass(generateAdapter = true)
    data class OpenHouseResult(
        override val type: String?,
        val data: List<OpenHouse>?,
        @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo?
    ) : Result(type)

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

    /**
     * Carries nothing but the type string, so it works as a marker block with no data list.
     */
    @JsonClass(generateAdapter = true)
    class SubscriptionCTAResult(
        override val type: String?
    ) : Result(type) {
        // Equality rests on type alone, so any two CTA blocks with the same type compare equal,
        // and two with a null type are equal as well.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionCTAResult) return false

            return type == other.type
        }

        override fun hashCode(): Int {
            return type?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "SubscriptionCTAResult(type=$type)"
        }
    }
}
