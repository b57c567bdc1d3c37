/*
 * Builds the note detail items by delegating to addPdpBlocks, with the purchase state read at call
 * time.
 */
package com.quadator.notes.notepdp

import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.ui.data.NoteData

internal fun NoteDetailViewModel.buildPdpBlocks(
    response: List<NoteDetailBlock>,
    accessAvailableText: String,
    detailBlock: NoteDetailBlock?
): List<NoteData>? {
    return addPdpBlocks(
        response = response,
        notNowImpressionText = accessAvailableText,
        srpDuration = detailBlock?.blockData?.skuDetails?.duration,
        isNotePurchased = isNotePurchased.value
    )
}
