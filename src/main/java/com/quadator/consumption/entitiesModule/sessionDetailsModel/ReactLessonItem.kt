/*
 * A lesson entry holding ranks, creation time and nested properties, whose type defaults to post.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

data class ReactLessonItem(
    val content_type_item_rank: Int?,
    val created_at: String?,
    val download_state: Int?,
    val properties: ReactLessonProperties?,
    val rank: Int?,
    val type: String = "post"
)
