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
        // Ids come from the position in the list, so every subject gets its own id.
        subjects.forEachIndexed { index, subject ->
            PopularSubjectItemModel_()
                .id(index.toLong())
                .subject(subject)
                .onSubjectClick(onSubjectClick)
                .addTo(this)
        }
    }
}
