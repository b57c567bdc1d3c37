/*
 * Builds an Epoxy list off the main thread: one fixed 8-high spacer divider tinted with the
 * theme's colorBase attribute, then one note row per entry in the constructor's list, each sharing
 * the same click callback and background color.
 */
package com.quadator.notes.controller

import android.app.Activity
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.notesModel.Note
import com.quadator.notes.R
import com.quadator.notes.uiModels.NoteModel_

class NotesListController(
    private val context: Activity,
    private val notes: List<Note>,
    private val onClickNote: (note: Note) -> Unit,
    private val bgColor: Int
) : AsyncEpoxyController() {

    override fun buildModels() {
        Divider_()
            .id("SPACING")
            .color(context.getColorFromAttr(R.attr.colorBase))
            .height(8f)
            .addTo(this)

        // Row ids come from Note.hashCode(), so a row keeps its id across rebuilds only while that
        // note's hash is unchanged.
        notes.forEach { note ->
            NoteModel_().id(note.hashCode()).note(note).bgColor(bgColor)
                .onClickNote(onClickNote)
                .addTo(this)
        }
    }
}
