/*
 * Shows one syllabus subject item model for each entry of subjectList, and rebuilds every time the
 * list is assigned.
 */
package com.quadator.compete.ui.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.compete.data.models.SyllabusSubjectItem
import com.quadator.compete.ui.epoxy.models.CompeteSyllabusSubjectItemModel_

class CompeteSyllabusMonthController : EpoxyController() {

    var subjectList: List<SyllabusSubjectItem>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null list builds no models. The ids pair each name with its index, so subjects that
        // share a name still get distinct ids.
        subjectList?.forEachIndexed { index, subjectItem ->
            CompeteSyllabusSubjectItemModel_()
                .id("${subjectItem.name}_$index")
                .subjectItem(subjectItem)
                .addTo(this)
        }
    }
}
