package com.quadator.specialclass.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.epoxy.model.PopularSubjectItemModel_

class PopularSubjectsCardController : AsyncEpoxyController() {

    lateinit var subjects: List<Datum>
    var onSubjectClick: ((Datum) -> Unit)? = null

    override fun buildModels() {
        // Builds nothing until subjects is assigned, and assigning it does not request a rebuild.
        if (!::subjects.isInitialized) return
        // Ids come from the block header, so subjects with the same or no header share an id.
        subjects.forEach { subject ->
            PopularSubjectItemModel_()
                .id(subject.extraBlockInfo?.blockHeader)
                .subject(subject)
                .onSubjectClick(onSubjectClick)
                .addTo(this)
        }
    }
}
