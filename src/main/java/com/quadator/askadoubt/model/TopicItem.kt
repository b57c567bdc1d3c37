/*
 * Holds one topic entry decoded from JSON, with its identity and display fields, nested subtitle
 * and question lists, catalogue and educator details, and a question count. Every constructor
 * property is nullable, so any key may be absent. Links to a parent are kept in the class body and
 * set after construction.
 */
package com.quadator.askadoubt.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.askadoubt.model.educatorlist.EducatorDetails

@JsonClass(generateAdapter = true)
data class TopicItem(val type: String? = null,
                     val id: Int? = null,
                     @Json(name = "uid") val uId: String? = null,
                     @Json(name = "icon") val iconUrl: String? = null,
                     val title: String? = null,
                     val rank: Int? = null,
                     @Json(name = "sub_titles") val subTitles: List<SubTitleItem>? = null,
                     val color: String? = null,
                     @Json(name = "sub_title") val subTitle: String? = null,
                     val index: Int? = null,
                     @Json(name = "questions") val questions: List<QuestionItem>? = null,
                     val slug: String? = null,
                     @Json(name = "details") val catalogueDetail: CatalogueItemDetail? = null,
                     @Json(name = "new_tag") val isNew: Boolean? = false,
                     @Json(name = "educator_details") val educatorDetails : EducatorDetails? = null,
                     @Json(name = "questions_count") val questionsCount : Int? = null,
) {
    /**
     * This property is declared outside the constructor, so the data class leaves it out of
     * equals, hashCode, copy and toString.
     */
    var parent : Entity? = null
    var parentTopicItem : TopicItem? = null
}
