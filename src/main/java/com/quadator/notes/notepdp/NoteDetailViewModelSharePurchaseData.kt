/*
 * Shares one block's SKU and goal details through sharePurchaseDataAsync, together with the off
 * and only texts.
 */
package com.quadator.notes.notepdp

import com.quadator.notes.notepdp.data.remote.NoteDetailBlock

internal suspend fun NoteDetailViewModel.sharePurchaseData(notePdpData: NoteDetailBlock?, offText: String, onlyText: String) {
    sharePurchaseDataAsync(
        storeSkuData = notePdpData?.blockData?.skuDetails,
        offText = offText,
        onlyText = onlyText,
        goalDetails = notePdpData?.blockData?.goalDetails
    )
}
