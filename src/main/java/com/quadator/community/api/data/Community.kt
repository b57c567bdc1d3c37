/*
 * Declares the Community model read from snake_case JSON. It also adds extension checks that flag
 * attachments whose content type or file extension is outside the known sets.
 */
package com.quadator.community.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.api.utils.getFileExtension

@JsonClass(generateAdapter = true)
data class Community(
    @Json(name = "community_uid") val uid: String?,
    @Json(name = "author") val author: Educator?,
    @Json(name = "goal") val goal: Goal?,
    @Json(name = "active_followers_count") val activeFollowersCount: Long?,
    @Json(name = "unread_posts_count") val unreadPostsCount: Long?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "last_post") val lastPost: LastPost?
)

/**
 * Built once from the id of each AttachmentType.
 */
private val KNOWN_TYPES = AttachmentType.values().map { it.id }
private val SUPPORTED_FORMATS = setOf("mp4", "mov", "mp3", "wav", "aac", "jpg", "jpeg", "png", "gif", "heic", "pdf", "doc", "docx", "ppt", "pptx")

fun Attachment?.isUnknownType() = this?.contentType !in KNOWN_TYPES

/**
 * Lowercasing lets an extension such as PNG match the lowercase entries.
 */
fun Attachment?.isUnknownFormat() = this?.fileName.getFileExtension()?.lowercase() !in SUPPORTED_FORMATS

/**
 * This short-circuits, so the format check runs only when the type is known.
 */
fun Attachment?.isUnknownTypeOrFormat() = isUnknownType() || isUnknownFormat()
