/*
 * Builds an Epoxy list of notes for one topic group: an 8f spacing divider in colorBase0, then one
 * medium row per note keyed by noteId, with taps sent to onClickNote. Whenever the row at index 0
 * binds, its note id and view binding are saved in pairOfNoteModelView for callers to use.
 */
package com.quadator.notes.epoxy.controller

import android.app.Activity
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.notes.R
import com.quadator.notes.api.data.remote.Note
import com.quadator.notes.epoxy.models.MediumListItemModel_
import com.quadator.notes.utils.mapToMediumListItem

class NotesListController(
    private val context: Activity,
    private val notes: List<Note>,
    private val onClickNote: (Note) -> Unit,
    private val topicGroupName: String
) : AsyncEpoxyController() {

    /**
     * Replaced every time the first row binds again, not only the first time; a null noteId is
     * stored as 0L.
     */
    var pairOfNoteModelView : Pair<Long, RowUnListMediumBinding>? = null

    override fun buildModels() {
        Divider_().id("SPACING")
            .color(getColorFromAttr(context, R.attr.colorBase0))
            .height(8f)
            .addTo(this)

        notes.forEachIndexed { index, note ->
            MediumListItemModel_()
                .id(note.noteId)
                .data(note.mapToMediumListItem())
                .topicGroupName(topicGroupName)
                .onClick { onClickNote(note) }
                .onBind { model, view, _ ->
                    if (index == 0) {
                        pairOfNoteModelView = (note.noteId ?: 0L) to view.binding
                    }
                }
                .addTo(this)
        }
    }
}
