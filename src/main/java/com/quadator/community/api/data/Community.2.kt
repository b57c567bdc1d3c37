package com.quadator.community.api.data

import com.quadator.community.api.data.post.Attachment
import com.quadator.community.api.data.post.AttachmentType
import com.quadator.community.api.utils.getFileExtension

private val KNOWN_TYPES = AttachmentType.values().map { it.id }
private val SUPPORTED_FORMATS = setOf("mp4", "mov", "mp3", "wav", "aac", "jpg", "jpeg", "png", "gif", "heic", "pdf", "doc", "docx", "ppt", "pptx")

/**
 * Looks up the attachment's contentType among the ids of every AttachmentType; a null attachment
 * is looked up as a null contentType.
 */
fun Attachment?.isUnknownType() = this?.contentType !in KNOWN_TYPES

/**
 * The set holds only lowercase extensions, so the extension is lowercased before the check.
 */
fun Attachment?.isUnknownFormat() = this?.fileName.getFileExtension()?.lowercase() !in SUPPORTED_FORMATS

fun Attachment?.isUnknownTypeOrFormat() = isUnknownType() || isUnknownFormat()
