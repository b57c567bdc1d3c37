/*
 * Turns one API state holding detail blocks into a flow of API states. Each state pairs a main
 * note item with an optional list of items. The work is forwarded to
 * transformNotePdpResponseToFlow along with the four display texts.
 */
package com.quadator.notes.notepdp

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.notes.notepdp.data.remote.NoteDetailBlock
import com.quadator.notes.notepdp.ui.data.NoteData
import kotlinx.coroutines.flow.Flow

internal suspend fun NoteDetailViewModel.toNotePdpFlow(
    response: ApiState<List<NoteDetailBlock>?>,
    accessAvailableForText: String,
    accessAvailableTillText: String,
    offText: String,
    onlyText: String
): Flow<ApiState<Pair<NoteData, List<NoteData>?>?>> =
    transformNotePdpResponseToFlow(
        response = response,
        accessAvailableForText = accessAvailableForText,
        accessAvailableTillText = accessAvailableTillText,
        offText = offText,
        onlyText = onlyText
    )
