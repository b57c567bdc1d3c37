/*
 * Mutable, snake_case mirror of a stored comment record; since every field has a default,
 * Firestore or the Moshi-generated adapter can create it empty and fill it, with nested types for
 * files and reactions.
 */
package com.quadator.community.datamodel

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommentDetails(
    var attachments: List<Attachment>? = null,
    var author: DocumentReference? = null,
    var created_at: Long = 0,
    var description: String? = null,
    var has_educator_replied: Boolean? = null,
    var parent_comment: DocumentReference? = null,
    var reactions: Reactions? = null,
    var reported_count: Int = 0,
    var status: Int = 0,
    var updated_at: Long = 0,
) {
    /**
     * Both getter and setter carry PropertyName so contentType and fileName read and write the
     * content_type and file_name keys.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Attachment(
        @get:PropertyName("content_type")
        @set:PropertyName("content_type")
        var contentType: Long = 0,
        @get:PropertyName("file_name")
        @set:PropertyName("file_name")
        var fileName: String? = null,
        var size: Long = 0,
        var url: String? = null,
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class Reactions(
        var like: Int = 0
    )
}
