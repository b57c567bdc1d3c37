/*
 * Holds a topic group entry with seven nullable JSON fields, all defaulting to null, which
 * TopicGroupsItemJsonAdapter reads and writes. That adapter's reflective lookup copies the order
 * of the constructor parameters, so reordering fields here means updating it too.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicGroupsItem(@Json(name = "parent") val parent: ParentV2? = null,
                           @Json(name = "uid") val uid: String? = null,
                           @Json(name = "level") val level: Int? = null,
                           @Json(name = "name") val name: String? = null,
                           @Json(name = "description") val description: String? = null,
                           @Json(name = "title") val title: String? = null,
                           @Json(name = "color") val color: String? = null)
