/*
 * Builds an Epoxy list of note concepts for one topic group: an 8f spacing divider in colorBase0,
 * then one medium row per concept. A row tap reaches onConceptClick only when the concept has
 * notes or an epub available, or has a non-null isNotesAccessAllowed. As rows bind, the uid and
 * view binding of the first row to bind whose concept has notes or an epub are saved in
 * pairOfNoteConceptModelView, which callers can read once the list is on screen.
 */
package com.quadator.notes.epoxy.controller

import android.app.Activity
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.notes.R
import com.quadator.notes.data.remote.NoteConcept
import com.quadator.notes.epoxy.models.MediumListItemModel_
import com.quadator.notes.utils.mapToMediumListItem

class NotesConceptListController(
    private val context : Activity,
    private val notesConceptList : List<NoteConcept>,
    private val onConceptClick : (NoteConcept) -> Unit ,
    private val topicGroupName: String
) : AsyncEpoxyController() {

    /**
     * Read once at construction and appended to every row id, so each row id is the concept uid
     * followed by this controller's hash code.
     */
    val hashcode = hashCode()

    /**
     * Written at most once, because the bind hook only sets it while it is still null; a missing
     * uid is stored as an empty string.
     */
    var pairOfNoteConceptModelView : Pair<String, RowUnListMediumBinding?>? = null

    override fun buildModels() {
        Divider_()
            .id("SPACING")
            .color(getColorFromAttr(context, R.attr.colorBase0))
            .height(8f)
            .addTo(this)

        notesConceptList.forEachIndexed { index, note ->
            MediumListItemModel_()
                .id(note.uid + hashcode)
                .data(note.mapToMediumListItem(index = index, topicGroupName = topicGroupName, context = context))
                .onClick {
                    if (
                        note.isNotesAvailable == true
                        || note.isEpubAvailable == true
                        || note.isNotesAccessAllowed != null
                    ) {
                        onConceptClick(note)
                    }
                }
                .onBind { model, view, _ ->
                    if (
                        (note.isNotesAvailable == true
                        || note.isEpubAvailable == true)
                        && pairOfNoteConceptModelView == null
                    ) {
                        pairOfNoteConceptModelView = (note.uid ?: "") to view.binding
                    }
                }
                .addTo(this)
        }
    }
}
