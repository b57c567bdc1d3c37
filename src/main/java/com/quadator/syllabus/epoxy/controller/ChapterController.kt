/*
 * Builds an Epoxy list for one syllabus learning item: a divider keyed by its uid, then one
 * numbered chapter row per child. Assigning syllabusLearning stores the value and requests a
 * rebuild. buildModels reads both that value and isEducatorSyllabus at build time. Row clicks go
 * to the listener, except in an educator syllabus, where a concept the educator has not covered
 * shows the missing-concept toast instead.
 */
package com.quadator.syllabus.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.epoxy.listeners.ChapterClickListener
import com.quadator.syllabus.epoxy.models.ChapterSmallListItemModel_
import com.quadator.syllabus.helpers.mapToListItem
import com.quadator.syllabus.ui.SyllabusActivity

class ChapterController(
    private val context: SyllabusActivity,
    private val listener: ChapterClickListener
) : AsyncEpoxyController() {

    var syllabusLearning: SyllabusLearning? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Setting this does not request a build, so set it before syllabusLearning for the next build
     * to use it.
     */
    var isEducatorSyllabus = false

    override fun buildModels() {
        syllabusLearning?.data?.let {
            bindDivider(it.uid)
            // Rows are numbered from 1, so the first child gets index 1.
            it.children?.forEachIndexed { index, children ->
                bindTopic(index + 1, children)
            }
        }
    }

    private fun bindDivider(uid: String?) {
        Divider_()
            .id("divider_$uid")
            .addTo(this)
    }

    private fun bindTopic(index: Int, children: SyllabusLearning.Data.Children) {
        // Every row shows the name of the first topic group, or null when there is no group.
        ChapterSmallListItemModel_()
            .id("chapters_topic_${children.uid}")
            .data(children.mapToListItem())
            .isEducatorSyllabus(isEducatorSyllabus)
            .educatorCoveredConcept(children.educatorCoveredConcept)
            .index(index)
            .groupName(syllabusLearning?.data?.topicGroup?.firstOrNull()?.name)
            .onClick {
                // Concepts not covered by the educator can't be opened in an educator syllabus
                if (isEducatorSyllabus && children.educatorCoveredConcept != true) {
                    CommonUtils.showToast(context, syllabusLearning?.metaDetails?.missingConceptText)
                } else {
                    listener.onChapterClick(index, children.uid)
                }
            }
            .addTo(this)
    }
}
