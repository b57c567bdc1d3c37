/*
 * Builds an Epoxy list of syllabus subjects that the user can open in place to show their lessons.
 * Setting syllabusConceptData or isFreeLearner, or toggling a subject through updateExpandedItem,
 * queues a model rebuild. buildModels then reads the data and expandedSubjects and emits a top
 * spacer, a header row per subject, lesson rows and a bottom spacer under each open subject, and a
 * divider after each subject. Lesson taps and menu taps go to the listener, and opening a closed
 * subject also calls sendSyllabusDetailViewEvent.
 */
package com.quadator.batch.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.R
import com.quadator.batch.listener.SyllabusClickTypes
import com.quadator.batch.listener.SyllabusConceptListener
import com.quadator.batch.mapper.mapToListItem
import com.quadator.batch.mapper.mapToListLargeItem
import com.quadator.batch.model.LargeListItemModel_
import com.quadator.batch.model.SyllabusLessonItemModel_
import com.quadator.batch.util.BatchCommonUtils
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusConceptData
import java.util.Collections

class SyllabusConceptController(
    private val context: Context,
    private val listener: SyllabusConceptListener
) : AsyncEpoxyController() {
    /**
     * Replacing the data leaves expandedSubjects untouched, so a subject with the same uid stays
     * open after a refresh.
     */
    var syllabusConceptData: SyllabusConceptData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Holds the uids of open subjects and is synchronized because AsyncEpoxyController runs
     * buildModels off the main thread while taps change the set.
     */
    val expandedSubjects: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Goes into every lesson's mapped item, so changing it rebuilds all lesson rows.
     */
    var isFreeLearner: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var sendSyllabusDetailViewEvent: ((SyllabusConceptData.Data.Children) -> Unit)? = null

    override fun buildModels() {
        bindSpacer("top_spacer")
        val conceptData = syllabusConceptData?.data
        // Every subject and lesson is labelled with the first topic group's name, or an empty
        // string when there is no topic group.
        var topicGroupName =
            conceptData?.topicGroup?.firstOrNull()?.name.orEmpty()
        conceptData?.children?.forEachIndexed { index, subject ->
            val isCurrentSubjectExpanded = subject.uid in expandedSubjects

            LargeListItemModel_()
                .data(
                    subject.mapToListLargeItem(
                        isCurrentSubjectExpanded,
                        index,
                        topicGroupName,
                        context
                    )
                )
                .onClick {
                    // Uses the state captured when the models were built, so the event fires only
                    // when this tap opens the subject and not when it closes it.
                    if (!isCurrentSubjectExpanded) {
                        sendSyllabusDetailViewEvent?.invoke(subject)
                    }
                    updateExpandedItem(subject.uid)
                }
                .id("syllabus_concept_${index.toString()} ${subject.uid}")
                .addTo(this)

            // A closed subject adds only its header and divider.
            if (isCurrentSubjectExpanded) {
                subject.items?.forEach { lesson ->
                    bindLesson(topicGroupName, conceptData!!, lesson)
                }
                bindSpacer("bottom_spacer_${index.toString()} ${subject.uid}")
            }
            bindDivider("${index.toString()} ${subject.uid}")
        }
    }

    private fun bindLesson(
        topicGroupName: String,
        syllabusDeatils: SyllabusConceptData.Data,
        lesson: SyllabusConceptData.Data.Children.Item
    ) {
        SyllabusLessonItemModel_()
            .id("syllabus_lesson_${lesson.uid}")
            .also {
                it.data = lesson.mapToListItem(
                    topicGroupName,
                    BatchCommonUtils.getSyllabusLessonDetail(lesson, context),
                    isFreeLearner
                )
            }
            .onClick {
                listener.onClicked(
                    SyllabusClickTypes.ON_LESSON_CARD_CLICK,
                    lesson
                )
            }
            .onMenuOverlayClick {
                listener.onClicked(
                    SyllabusClickTypes.ON_MENU_CLICK,
                    BatchCommonUtils.getSyllabusPlannerBsData(syllabusDeatils, lesson)
                )
            }
            .addTo(this)
    }

    /**
     * Same 8f Divider_ as bindSpacer, but it keeps the model's default colour, while spacers are
     * tinted with colorBase1.
     */
    private fun bindDivider(index: String, height: Float = 8f) {
        Divider_()
            .id("divider_$index")
            .height(height)
            .addTo(this)
    }

    private fun bindSpacer(index: String, height: Float = 8f) {
        Divider_()
            .id("spacer_$index")
            .height(height)
            .color(context.getColorFromAttr(R.attr.colorBase1))
            .addTo(this)
    }

    /**
     * Toggles one subject: a uid already in the set is removed and a new one is added. A null id
     * changes nothing and requests no rebuild.
     */
    fun updateExpandedItem(id: String?) {
        id?.let {
            if (id in expandedSubjects) expandedSubjects.remove(id) else expandedSubjects.add(id)
            requestModelBuild()
        }
    }
}
