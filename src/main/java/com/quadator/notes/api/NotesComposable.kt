/*
 * Declares a Compose hook that renders a PhysicalNoteDetail.
 */
package com.quadator.notes.api

import androidx.compose.runtime.Composable

import com.quadator.notes.api.data.local.PhysicalNoteDetail

interface NotesComposable {
    @Composable fun GetNoteDetailDataComposable(noteDetail: PhysicalNoteDetail)

}
