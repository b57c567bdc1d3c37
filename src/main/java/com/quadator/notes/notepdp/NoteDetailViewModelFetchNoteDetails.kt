package com.quadator.notes.notepdp

import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

// Stores the purchase state, then loads the post- or pre-subscription note details.
internal suspend fun NoteDetailViewModel.fetchNoteDetailsFlow(
    subs: StoreSkuData.MetaInfo.LatestUserSkusTypeWise.UserSubs?
): Flow<ApiState<List<NoteDetailBlock>?>> {
    val isPurchased = checkIsNotePurchased(subs)
    // The purchase state is published before the fetch flow is returned, so it is set even if the
    // request later fails.
    _isNotePurchased.update { _ -> isPurchased }
    return if (isPurchased) {
        // A null noteUid is sent as an empty string, so the request is still made.
        repository.fetchNoteDetailPostSub(noteUid ?: "")
    } else {
        repository.fetchNoteDetailPreSub(noteUid ?: "")
    }
}
