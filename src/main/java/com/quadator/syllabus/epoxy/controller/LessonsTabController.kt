/*
 * Builds an expandable Epoxy list of syllabus subjects, each preceded by a divider. A subject's
 * topic rows are shown only while its uid is in expandedSubjectUids. setSubjectAndExpandFirst
 * loads the data, marks the first subject expanded and rebuilds. Tapping a subject toggles its uid
 * and rebuilds, and tapping a topic goes to the listener.
 */
package com.quadator.syllabus.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.epoxy.listeners.LessonsTabListener
import com.quadator.syllabus.epoxy.models.MediumListItemModel_
import com.quadator.syllabus.epoxy.models.SmallListItemModel_
import com.quadator.syllabus.helpers.mapToListItem
import java.util.Collections

class LessonsTabController(private val listener: LessonsTabListener, private val context: Context) : AsyncEpoxyController() {
    var syllabusSubject: SyllabusSubject? = null
    /**
     * Synchronized because AsyncEpoxyController reads it during background model builds while
     * clicks change it; uids stay in the set when new data arrives.
     */
    val expandedSubjectUids = Collections.synchronizedSet(mutableSetOf<String>())

    private fun buildDivider(uid: String?) {
        add(Divider_().id("Divider_$uid"))
    }

    override fun buildModels() {
        buildSubjects()
    }

    private fun buildSubjects() {
        syllabusSubject?.subjects?.forEach {
            buildDivider(it.uid)
            buildSubject(it)
        }
    }

    private fun buildSubject(subject: SyllabusSubject.Subject) {
        val isExpanded = expandedSubjectUids.contains(subject.uid)
        // The click uses isExpanded as captured at this build, so each tap flips the state
        // currently shown.
        MediumListItemModel_()
            .id("SyllabusSubject_${subject.uid}")
            .data(subject.mapToListItem(isExpanded))
            .onClick { handleSubjectClick(isExpanded, subject.uid) }
            .addTo(this)
        if (isExpanded) {
            subject.topics?.forEach {
                buildTopics(it)
            }
        }
    }

    private fun buildTopics(topic: SyllabusSubject.Topic) {
        SmallListItemModel_()
            .id("SyllabusTopic_${topic.uid}")
            .data(topic.mapToListItem())
            .onClick { listener.onListItemClick(topic) }
            .addTo(this)
    }

    fun setSubjectAndExpandFirst(data: SyllabusSubject) {
        syllabusSubject = data
        // Adds the first subject's uid without clearing the others; if that subject has no uid,
        // nothing is added.
        data.subjects?.firstOrNull()?.uid?.let {
            expandedSubjectUids.add(it)
        }
        requestModelBuild()
    }

    private fun handleSubjectClick(isExpanded: Boolean, uid: String?) {
        // A null uid does nothing and triggers no rebuild.
        uid?.let {
            if (isExpanded) expandedSubjectUids.remove(uid) else expandedSubjectUids.add(uid)
            requestModelBuild()
        }
    }
}
