/*
 * Carries the page-level fields that every notes page analytics event copies in as common
 * properties; NoteDetailViewModel.getNotePdpEventData builds it.
 */
package com.quadator.notes.notepdp.analytics

import androidx.compose.runtime.Stable

@Stable
data class NotePdpEventData(
    val goalUid : String,
    val goalName : String,
    val isSellable : Boolean,
    val isPurchased : Boolean,
    val entitySubType : String,
    val entityUid : String,
    val entityTitle : String,
    val entityContentType : String

)
