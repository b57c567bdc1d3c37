/*
 * Publishes each emitted API state of the note detail result into the view model's response
 * holder, replacing the previous value.
 */
package com.quadator.notes.notepdp

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.notes.notepdp.ui.data.NoteData
import kotlinx.coroutines.flow.FlowCollector

class NotePdpResponseCollector(
    private val viewModel: NoteDetailViewModel
) : FlowCollector<ApiState<Pair<NoteData?, List<NoteData>?>?>> {
    override suspend fun emit(value: ApiState<Pair<NoteData?, List<NoteData>?>?>) {
        viewModel._notePdpResponse.value = value
    }
}
