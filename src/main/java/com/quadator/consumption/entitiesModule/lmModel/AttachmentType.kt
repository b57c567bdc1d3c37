/*
 * Lists three attachment kinds, each paired with its lowercase type text.
 */
package com.quadator.consumption.entitiesModule.lmModel

enum class AttachmentType(val type:String) {
    IMAGE("image"),
    VIDEO("video"),
    PDF("pdf")
}
