/*
 * Describes the JSON shape of a discovery block whose type string "syllabus_with_topics" is passed
 * to the DiscoveryBlockItem constructor. Nested classes model the list items, their header info
 * and each entry's uid. Every property is nullable with a null default, so a field missing from
 * the payload yields null rather than an error.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyllabusWithTopicResponse(

    @Json(name = "data") val syllabusWithTopicBlock: List<SyllabusWithTopicResponseItem>? = null,
    @Json(name = "extra_block_info") val extraBlockInfo: ExtraBlockInfo? = null) : DiscoveryBlockItem(

    "syllabus_with_topics") {


    /**
     * One element of the data list; type has no Json annotation, so it is read under its own
     * property name.
     */
    @JsonClass(generateAdapter = true)
    data class SyllabusWithTopicResponseItem(
        @Json(name = "data") val syllabusWithTopicDataList: List<SyllabusWithTopicData>? = null,
        @Json(name = "extra_info") val extraInfo: ExtraInfo? = null,
        val type: String? = null
    )


    @JsonClass(generateAdapter = true)
    data class ExtraInfo(
        @Json(name = "block_header") val blockHeader: String? = null,
        @Json(name = "sub_header") val subHeader: String? = null
    )


    @JsonClass(generateAdapter = true)
    data class SyllabusWithTopicData(
        val uid: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ExtraBlockInfo(
        @Json(name = "block_header") val blockHeader: String? = null,
        @Json(name = "sub_header") val subHeader: String? = null)
}
