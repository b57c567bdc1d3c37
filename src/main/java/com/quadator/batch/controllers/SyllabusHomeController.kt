/*
 * Builds an expandable list of syllabus subjects with Epoxy. Each subject row toggles whether its
 * topic rows appear below it, and a thin divider follows each subject. Expansion state lives in
 * expandedSubjects, keyed by subject uid, and is kept when syllabusData is replaced. Both a new
 * syllabusData and a toggle trigger a model rebuild.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.mapper.mapToChild
import com.quadator.batch.mapper.mapToListLargeItem
import com.quadator.batch.model.LargeListItemModel_
import com.quadator.batch.model.TopologyChildModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import java.util.Collections

class SyllabusHomeController : AsyncEpoxyController() {

    /**
     * Assigning triggers a rebuild but leaves expandedSubjects untouched, so subjects that were
     * open stay open if their uids reappear.
     */
    var syllabusData: SyllabusHomeData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Synchronized because AsyncEpoxyController reads this set while building models off the main
     * thread, while click handlers change it.
     */
    val expandedSubjects = Collections.synchronizedSet(mutableSetOf<String>())

    var onTopicItemClick: ((SyllabusHomeData.Topic) -> Unit)? = null
    var sendSyllabusDetailViewEvent: ((SyllabusHomeData.Subject) -> Unit)? = null

    override fun buildModels() {
        addSyllabusModel()
    }

    private fun bindDivider(identifier: String, height: Float = 8f) {
        Divider_().id("divider_$identifier").height(height).addTo(this)
    }

    /**
     * A null uid changes nothing and requests no rebuild.
     */
    private fun updateExpandedItem(subjectUid: String?) {
        subjectUid?.let {
            if (expandedSubjects.contains(it)) {
                expandedSubjects.remove(it)
            } else {
                expandedSubjects.add(it)
            }
            requestModelBuild()
        }
    }

    private fun addSyllabusModel() {
        syllabusData?.let { data ->
            data.subjects?.forEachIndexed { index, subject ->
                val isExpanded = expandedSubjects.contains(subject.uid)

                LargeListItemModel_()
                    .data(subject.mapToListLargeItem(isExpanded))
                    .onClick {
                        // isExpanded is captured when the models are built, so the detail event
                        // fires only when a collapsed subject is opened. For example, the first
                        // click on a collapsed subject sends the event and the second click
                        // collapses it silently.
                        if (!isExpanded) {
                            sendSyllabusDetailViewEvent?.invoke(subject)
                        }
                        updateExpandedItem(subject.uid)
                    }
                    .id("syllabus_subject_$index ${subject.uid}")
                    .addTo(this)

                // Topic rows go right after their subject row and before its divider, so they
                // appear nested under it.
                if (isExpanded) {
                    subject.topics?.forEach {
                        addTopic(it)
                    }
                }
                bindDivider("${subject.uid}_$index", 4f)
            }
        }
    }

    private fun addTopic(topic: SyllabusHomeData.Topic) {
        TopologyChildModel_()
            .id("${topic.uid}child")
            .setSelectedTopologyUid {
                onTopicItemClick?.invoke(topic)
            }
            .data(topic.mapToChild())
            .addTo(this)
    }
}
