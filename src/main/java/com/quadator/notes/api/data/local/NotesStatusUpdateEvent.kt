/*
 * Immutable value pairing an integer status with a store bundle uid, subtitle and button title.
 */
package com.quadator.notes.api.data.local

data class NotesStatusUpdateEvent(
    val status:Int,
    val storeBundleUid: String,
    val subTitle:String,
    val buttonTitle:String
)
