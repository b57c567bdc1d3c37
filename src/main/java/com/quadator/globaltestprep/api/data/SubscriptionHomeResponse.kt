/*
 * Models a paged home response: a count, next and previous strings, and a list of results whose
 * subclasses each pair a type string with a different payload.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionHomeResponse(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
) {
    /**
     * Open so each subclass can override type and pass it up to this base constructor.
     */
    @JsonClass(generateAdapter = true)
    open class Result(
        open val type: String?
    )

    @JsonClass(generateAdapter = true)
    data class GlobalTestsResult(
        override val type: String?,
        val data: List<GlobalTest>?
    ) : Result(type = type)

    @JsonClass(generateAdapter = true)
    data class SpecialClassesResult(
        override val type: String?,
        val data: List<SpecialClass>?
    ) : Result(type = type)

    @JsonClass(generateAdapter = true)
    data class PracticeInfoResult(
        override val type: String?,
        val data: PracticeInfo?
    ) : Result(type = type)

    /**
     * Carries only the type, with no payload.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionCTAResult(
        override val type: String?
    ) : Result(type = type)
}
