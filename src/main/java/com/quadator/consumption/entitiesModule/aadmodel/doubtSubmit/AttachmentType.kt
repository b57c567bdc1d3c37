/*
 * Lists three attachment kinds, each carrying a type string equal to its name.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtSubmit

enum class AttachmentType(val type: String) {
    IMAGE(type = "IMAGE"),
    TEXT(type = "TEXT"),
    VIDEO(type = "VIDEO");
}
