package com.quadator.notes.notepdp

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.ui.data.NoteData
import kotlinx.coroutines.flow.flow

/**
 * Cold flow: each collection emits exactly one state mapped from apiState. It does not emit again
 * if the purchase status changes later.
 */
fun NoteDetailViewModel.transformNotePdpResponseToFlow(
    apiState: ApiState<List<NoteDetailBlock>>,
    accessAvailableTillText: String,
    accessAvailableForText: String,
    offText: String,
    onlyText: String,
) = flow<ApiState<Pair<NoteData, List<NoteData>>>> {
    when (apiState) {
        is ApiState.Error -> {
            emit(ApiState.Error(apiState.error))
        }
        is ApiState.Loading -> {
            emit(ApiState.Loading)
        }
        is ApiState.Success -> {
            // checking string that we need for this data block
            val isNotePurchased = this@transformNotePdpResponseToFlow.isNotePurchased().value
            val availableForText =
                if (isNotePurchased) { accessAvailableTillText } else { accessAvailableForText }
            val noteData = processNotePdpBlocks(apiState.data, availableForText,offText,onlyText)
            emit(ApiState.Success(noteData))
        }
    }
}
