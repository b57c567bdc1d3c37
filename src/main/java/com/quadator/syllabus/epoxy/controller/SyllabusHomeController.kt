/*
 * Builds an Epoxy list for a syllabus: an optional subscription header, then a divider and a row
 * for each subject, followed by that subject's topic rows when its uid is in the expanded set.
 * Setting the subject data or the plus flag triggers a rebuild. Tapping a subject row toggles its
 * uid in the set and rebuilds. Topic clicks and the first topic row bound are reported to the
 * listener.
 */
package com.quadator.syllabus.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.syllabus.data.remote.SyllabusSubject
import com.quadator.syllabus.epoxy.listeners.SyllabusHomeListener
import com.quadator.syllabus.epoxy.models.MediumListItemModel_
import com.quadator.syllabus.epoxy.models.SmallListItemModel_
import com.quadator.syllabus.epoxy.models.SyllabusSubscriptionModel_
import com.quadator.syllabus.helpers.mapToListItem
import java.util.Collections

class SyllabusHomeController(
    private val listener: SyllabusHomeListener,
    private val context: Context
) : AsyncEpoxyController() {

    /**
     * When this is null, the build holds at most the subscription header.
     */
    var syllabusSubject: SyllabusSubject? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isPlus = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Holds the uids of expanded subjects; it is read during builds and changed from click
     * handlers, hence the synchronized wrapper.
     */
    val expandedSubjects = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * Filled by the first topic row bound and never cleared here, so later binds leave it alone.
     */
    var pairOfSyllabusTopicModel: Pair<String, RowUnListSmallBinding?>? = null

    override fun buildModels() {
        SyllabusSubscriptionModel_()
            .id("syllabus_subscription_header")
            .onSubScribeClick { listener.onSubscriptionClick() }
            .addIf(!isPlus, this)
        // The divider and model ids embed the uid, so two subjects with the same uid would produce
        // duplicate ids.
        syllabusSubject?.subjects?.forEach { subject ->
            bindDivider(subject.uid)
            bindSubject(subject)
        }
    }

    private fun isExpanded(subjectUid: String?) = expandedSubjects.contains(subjectUid)

    private fun bindDivider(subjectUid: String?) {
        Divider_()
            .id("divider_$subjectUid")
            .addTo(this)
    }

    private fun bindSubject(subject: SyllabusSubject.Subject) {
        val subjectUid = subject.uid
        // This value is captured at build time, and the click handler toggles against it rather
        // than rereading the set.
        val isExpanded = isExpanded(subjectUid)
        MediumListItemModel_()
            .id("syllabus_subject_$subjectUid")
            .data(subject.mapToListItem(isExpanded))
            .onClick { expandSubject(isExpanded, subject.uid, subject.title) }
            .addTo(this)
        if (isExpanded) {
            subject.topics?.forEach {
                bindTopics(it)
            }
        }
    }

    /**
     * A null uid does nothing; since only non-null uids are added, a subject with a null uid never
     * expands.
     */
    private fun expandSubject(isExpanded: Boolean, subjectUid: String?, subjectTitle: String? = null) =
        subjectUid?.let { uid ->
            when (isExpanded) {
                true -> expandedSubjects.remove(uid)
                else -> {
                    expandedSubjects.add(uid)
                    // The expand event fires only when a subject opens, never when it collapses.
                    listener.onSubjectExpandedEvent(uid, subjectTitle)
                }
            }
            requestModelBuild()
        }

    private fun bindTopics(topic: SyllabusSubject.Topic) {
        SmallListItemModel_()
            .id("syllabus_topic_${topic.uid}")
            .data(topic.mapToListItem())
            .onClick {
                listener.onListItemClick(topic)
            }
            .onBind { _, view, _ ->
                // Remember the first bound topic row so the tooltip can anchor to it
                if (pairOfSyllabusTopicModel == null) {
                    val uid = topic.uid
                    // A null topic uid is stored as an empty string.
                    pairOfSyllabusTopicModel = uid.orEmpty() to view.binding
                    listener.invokeTooltip()
                }
            }
            .addTo(this)
    }
}
