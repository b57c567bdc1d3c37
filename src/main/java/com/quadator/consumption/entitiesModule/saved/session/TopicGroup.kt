/*
 * Nullable uid, title and color of a topic group, read and written by Moshi.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroup(
    val uid : String?,
    val title : String?,
    val color : String?
) {

}
