/*
 * Maps each attachment kind to its lowercase string in type.
 */
package com.quadator.livementorship.api.data.remote.response

enum class AttachmentType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    PDF("pdf")
}
