/*
 * Builds an Epoxy list of subjects from searchData, each followed by its chapter rows when
 * expanded, and tracks which chapters the user has picked. Each subject's tick state is judged
 * against its full chapter list in subjectData, while the rows shown come from the search result.
 * selectedUids maps a subject uid to its picked chapter uids, and expandedSet holds the uids of
 * expanded subjects. Setting either data property or clicking a row rebuilds the models, and
 * clicks then notify the listener.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.core.util.isTrue
import com.quadator.core.util.orFalse
import com.quadator.core.util.orZero
import com.quadator.practice.R
import com.quadator.practice.data.models.response.SubjectResponse
import com.quadator.practice.epoxy.model.SubjectSelectionItemModel_
import com.quadator.practice.ui.SubjectSelectionClickInterface
import java.util.Collections

class SubjectSelectionController(
    private val listener: SubjectSelectionClickInterface,
    private val context: Context
) : AsyncEpoxyController() {

    companion object {
        private const val SELECTION_DEFAULT = 0
        private const val SELECTION_PARTIAL = 1
        private const val SELECTION_COMPLETE = 2
    }

    /**
     * Assigning a value schedules a fresh model build, as does assigning subjectData below.
     */
    var searchData: SubjectResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var subjectData: SubjectResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Public map from subject uid to picked chapter uids; click handlers replace or edit the sets
     * in place.
     */
    val selectedUids: MutableMap<String?, MutableSet<String?>> = linkedMapOf()
    /**
     * Synchronized because AsyncEpoxyController builds models off the main thread while click
     * lambdas edit the set on it.
     */
    private val expandedSet: MutableSet<String?> = Collections.synchronizedSet(linkedSetOf<String?>())

    override fun buildModels() {
        // Two 8-unit spacers at the top; the first takes its colour from the theme attribute
        // colorBase0, with 0 as the fallback.
        Divider_().id("divider_1").height(8f).color(MaterialColors.getColor(context, R.attr.colorBase0, 0)).addTo(this)
        Divider_().id("divider_2").height(8f).addTo(this)

        searchData?.results?.forEachIndexed { index, searchSubject ->

            val subject = subjectData?.results?.find { it?.uid == searchSubject?.uid }
            val chapterIdSet = subject?.chapters?.map { it?.uid } ?: emptyList()

            val selectedUidsForSubject = selectedUids[searchSubject?.uid]

            // For example, full chapters {a,b,c} with {a} picked gives PARTIAL and with no set at
            // all gives DEFAULT. An empty set also counts as COMPLETE when subjectData has no
            // matching subject, since containsAll of an empty list is true.
            val subjectSelectionState = when {
                selectedUidsForSubject?.containsAll(chapterIdSet).isTrue() -> {
                    SELECTION_COMPLETE
                }
                selectedUidsForSubject.isNullOrEmpty() -> SELECTION_DEFAULT
                else -> SELECTION_PARTIAL
            }

            // Subjects whose search result lists fewer chapters than the full data stay expanded
            if(subject?.chapters?.size != searchSubject?.chapters?.size){
                expandedSet.add(searchSubject?.uid)
            }

            SubjectSelectionItemModel_()
                .id("subject_${searchSubject?.uid}_$index")
                .startPadding(false)
                .selectionState(subjectSelectionState)
                .text(searchSubject?.name)
                .subText(getSubjectSubText(searchSubject))
                .expanded(expandedSet.contains(searchSubject?.uid))
                .onExpand {
                    // remove returns false when the uid was absent, so one call toggles the
                    // expanded state.
                    if (!expandedSet.remove(searchSubject?.uid)) {
                        expandedSet.add(searchSubject?.uid)
                    }
                    requestModelBuild()
                }
                .onClick {
                    // Uses the state captured at build time: DEFAULT picks every chapter from the
                    // full data, while PARTIAL or COMPLETE clears the subject to an empty set.
                    selectedUids[searchSubject?.uid] = if (subjectSelectionState == SELECTION_DEFAULT) {
                        chapterIdSet.toMutableSet()
                    } else {
                        linkedSetOf()
                    }
                    requestModelBuild()
                    listener.onSelection()
                }
                .addTo(this)

            // Chapter rows list the search result's chapters, not the full data's.
            if (expandedSet.contains(searchSubject?.uid) && searchSubject != null) {
                searchSubject.chapters?.forEachIndexed { chapterIndex, chapter ->
                    val chapterSelectionState = if (selectedUidsForSubject?.contains(chapter?.uid).isTrue()) {
                        SELECTION_COMPLETE
                    } else {
                        SELECTION_DEFAULT
                    }
                    SubjectSelectionItemModel_()
                        .id("chapter_${chapter?.uid}_$chapterIndex")
                        .startPadding(true)
                        .text(chapter?.name)
                        .subText(getChapterSubtext(chapter))
                        .selectionState(chapterSelectionState)
                        .expanded(false)
                        .onClick {
                            // Recomputes the subject state at click time from the current
                            // selectedUids instead of the state captured during the build.
                            val chapterUidSet = subjectData?.results?.find { it?.uid == searchSubject.uid }?.chapters?.map { it?.uid } ?: emptyList()
                            val currentSelection = selectedUids[searchSubject.uid]
                            val currentState = when {
                                currentSelection?.containsAll(chapterUidSet).isTrue() -> SELECTION_COMPLETE
                                currentSelection.isNullOrEmpty() -> SELECTION_DEFAULT
                                else -> SELECTION_PARTIAL
                            }
                            // With nothing picked, the set becomes just this chapter. Otherwise
                            // the chapter is toggled in the existing set, which must exist because
                            // a null selection counts as DEFAULT.
                            if (currentState == SELECTION_DEFAULT) {
                                selectedUids[searchSubject.uid] = mutableSetOf(chapter?.uid)
                            } else if (!selectedUids[searchSubject.uid]?.remove(chapter?.uid).orFalse()) {
                                selectedUids[searchSubject.uid]?.add(chapter?.uid)
                            }
                            requestModelBuild()
                            listener.onSelection()
                        }
                        .addTo(this)
                }
            }
        }
    }

    private fun getSubjectSubText(result: SubjectResponse.Result?): String {
        // Only chapters with a non-empty uid are counted. The sums treat null counts as zero, so
        // chapters at 3/10 and 2/5 give 5 of 15.
        val chapterCount = result?.chapters?.filter { !it?.uid.isNullOrEmpty() }?.size.orZero()
        val questionsAttempted = result?.chapters?.sumOf { it?.totalQuestionsAttempted.orZero() }
        val totalQuestion = result?.chapters?.sumOf { it?.totalQuestionCount.orZero() }
        return "${context.resources.getQuantityString(R.plurals.practice_chapter_count, chapterCount, chapterCount)} • ${context.getString(R.string.practice_q_complete, questionsAttempted, totalQuestion)}"
    }

    private fun getChapterSubtext(chapter: SubjectResponse.Result.Chapter?): String {
        // Null counts are passed straight into the format string.
        val questionsAttempted = chapter?.totalQuestionsAttempted
        val totalQuestion = chapter?.totalQuestionCount
        return context.getString(R.string.practice_q_complete, questionsAttempted, totalQuestion)
    }

    /**
     * No rebuild is requested here, so rows collapse only on the next model build.
     */
    fun collapseAll() {
        expandedSet.clear()
    }
}
