/*
 * Builds an asynchronous list for picking one doubt subject: a header, then one selectable row per
 * subject. The selection lives in selectedSubjectUid, and tapping a row stores its uid and
 * requests a rebuild. Each bind callback passes its view to the listener for a tooltip, gated by
 * the first-click flags, which this class only reads.
 */
package com.quadator.askadoubt.epoxy.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.askadoubt.epoxy.listeners.AadToolTipListener
import com.quadator.askadoubt.epoxy.models.doubtsubmission.DoubtConfirmSubjectHeader_
import com.quadator.askadoubt.epoxy.models.doubtsubmission.DoubtConfirmSubjectItemModel_
import com.quadator.askadoubt.model.doubtfilter.Topology
import com.quadator.designsystem.platform.widget.list.SelectionItem

class AadDoubtSubjectSelectionController(private val listener : AadToolTipListener) : AsyncEpoxyController() {
    var subjects: List<Topology>? = null
    var isFirstHeaderClick= false
    var isFirstSubjectClick= false
    var selectedSubjectUid: String? = null
    var inErrorState = false

    override fun buildModels() {
        // The header appears only when there is at least one subject, so an empty or null list
        // shows nothing at all.
        if (!subjects.isNullOrEmpty()) {
            DoubtConfirmSubjectHeader_()
                .id("doubt_submission_header")
                .onBind { model, view, position ->
                    if(!isFirstHeaderClick) listener.toolTipOnBindCallback(view.headerTextView)
                }
                .inErrorState(inErrorState)
                .addTo(this)
        }
        subjects?.forEach {
            DoubtConfirmSubjectItemModel_()
                .id("doubt_subject_${it.hashCode()}")
                .data(SelectionItem.Small(it.uid ?: "", it.name ?: ""))
                .selected(it.uid == selectedSubjectUid)
                .onBind { _, view, _ ->
                     if(!selectedSubjectUid.isNullOrEmpty() &&!isFirstSubjectClick) listener.toolTipOnBindCallback(view)
                }
                .selectSubject { uid ->
                    selectedSubjectUid = uid ?: it.uid
                    // The rebuild is needed because the selected flags are computed only in
                    // buildModels; a null uid from the row falls back to this subject's own uid.
                    requestModelBuild()
                }
                .addTo(this)
        }
    }

    /**
     * Assigning inErrorState directly leaves the header stale, while this setter also requests a
     * rebuild.
     */
    fun setErrorState(inErrorState: Boolean) {
        this.inErrorState = inErrorState
        requestModelBuild()
    }
}
