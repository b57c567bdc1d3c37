/*
 * Fulfils the NotesComposable contract by handing the given physical note details unchanged to the
 * NoteDetailData composable, which does all the drawing.
 */
package com.quadator.notes.implementation

import androidx.compose.runtime.Composable
import com.quadator.notes.api.NotesComposable
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.notes.notepdp.ui.composables.NoteDetailData

class NotesComposableImplementation: NotesComposable {
    @Composable
    override fun GetNoteDetailDataComposable(details: PhysicalNoteDetail) {
        NoteDetailData(details = details)
    }
}
