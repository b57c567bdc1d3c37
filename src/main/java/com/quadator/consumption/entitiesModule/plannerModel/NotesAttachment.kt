/*
 * Holds one attachment's nullable url, integer status and name; equality compares all three.
 */
package com.quadator.consumption.entitiesModule.plannerModel

data class NotesAttachment(
    val url:String?,
    val status:Int?,
    val name:String?,
)
