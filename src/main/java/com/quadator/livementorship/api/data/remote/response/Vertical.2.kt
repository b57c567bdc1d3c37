package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only uid, name and title are required.
 */
@JsonClass(generateAdapter = true)
data class Vertical(
    val uid: String,
    val name: String,
    val title: String,
    val parent: Vertical?,
    val rank: Int?,
    val icon: String?,
    val color: String?,
    @Json(name = "lmp_type") val lmpType: Int?,
    val children: List<Vertical>?,
    val durations: List<Duration>?,
    @Json(name = "session_datetimes") val sessionDates: List<Long?>?,
    @Json(name = "vertical_extra_info") val verticalExtraInfo : VerticalExtraInfo?,
    @Json(name = "max_attachment_size_kb") val maxAttachmentSizeKB : Long?,
    @Json(name = "max_attachments_allowed") val maxAttachmentsAllowed : Int?,
    @Json(name = "allowed_attachment_types") val allowedAttachmentsType : List<String>?,
    @Json(name = "block_info") val blockInfo: BlockInfo?
)

// Walks up the parents; a vertical without a parent is the root only when reached from a child.
fun Vertical.getRoot(level: Int = 0): Vertical? {
    var root: Vertical? = this

    /**
     * At level 0 this always runs. For C with parent B, whose parent is A, C.getRoot() is A and
     * A.getRoot() is null.
     */
    if (parent != null || level <= 0) {
        root = parent?.getRoot(level + 1)
    }

    return root
}
