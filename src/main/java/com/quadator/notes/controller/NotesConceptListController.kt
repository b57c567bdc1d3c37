/*
 * Builds a ranked Epoxy list of note concepts: a divider of height 8 in the base colour comes
 * first, then one row per concept, numbered by position and wired to the click callback. The list
 * and colours are fixed when the controller is constructed, so showing a different list needs a
 * new controller.
 */
package com.quadator.notes.controller

import android.app.Activity
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.notesModel.NoteConcept
import com.quadator.notes.R
import com.quadator.notes.uiModels.NoteConceptModel_

class NotesConceptListController(
    private val context: Activity,
    private val notesConceptList: List<NoteConcept>,
    private val onConceptClick: (NoteConcept) -> Unit,
    private val primaryColor: Int,
    private val secondaryColor: Int
) : AsyncEpoxyController() {

    override fun buildModels() {
        Divider_().apply {
            id("SPACING")
            color(context.getColorFromAttr(R.attr.colorBase))
            height(8F)
        }.addTo(this)
        notesConceptList.forEachIndexed { index: Int, noteConcept: NoteConcept ->
            NoteConceptModel_()
                .id(noteConcept.uid ?: noteConcept.hashCode().toString())
                .rank(index + 1)
                .noteConcept(noteConcept)
                .primaryColor(primaryColor)
                .secondaryColor(secondaryColor)
                .onClick {
                    onConceptClick(noteConcept)
                }
                .addTo(this)
        }
    }
}
