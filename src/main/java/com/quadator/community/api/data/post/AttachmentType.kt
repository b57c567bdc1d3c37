/*
 * Maps six attachment kinds to integer ids 1 through 6.
 */
package com.quadator.community.api.data.post

enum class AttachmentType(val id: Int) {
    VIDEO(1), IMAGE(2), PDF(3), AUDIO(4), DOCUMENT(5), PRESENTATION(6)
}
