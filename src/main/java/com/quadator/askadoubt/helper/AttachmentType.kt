/*
 * Kinds of attachment: image, text, video, or recorded video.
 */
package com.quadator.askadoubt.helper

enum class AttachmentType {
    IMAGE, TEXT, VIDEO, RECORDED_VIDEO
}
