/*
 * Describes a topic with its nested subtitles and questions, mapped by Moshi with @Json supplying
 * JSON key names.
 */
package com.quadator.consumption.entitiesModule.aadmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicItem(
    val type: String?,

    val id: Int?,

    @Json(name = "uid")
    val uId: String?,

    @Json(name = "icon")
    val iconUrl: String?,

    val title: String?,

    val rank: Int?,

    @Json(name = "sub_titles")
    val subTitles: List<SubTitleItem>?,

    val color: String?,

    @Json(name = "sub_title")
    val subTitle: String?,

    val index: Int?,

    @Json(name = "questions")
    val questions: List<QuestionItem>?,

    val slug: String?
) {
    /**
     * Properties declared in the body are left out of the data class's equals, hashCode, toString
     * and copy.
     */
    var parentTopicItem: TopicItem? = null

    var parent: Entity? = null
}
