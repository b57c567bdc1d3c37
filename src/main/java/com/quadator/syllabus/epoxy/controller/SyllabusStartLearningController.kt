/*
 * Builds the syllabus learning screen as a list of Epoxy models from a SyllabusLearning payload
 * and a set of UI flags. Most state setters call requestModelBuild, so assigning them re-renders
 * the list, while expandedTopics keeps which topics show their lessons across builds. A build
 * emits, in order: an educator filter carousel or a top divider, then either a loader (and nothing
 * more) or the topic-level notes card, each topic row with its expanded lessons, an optional
 * educator profile, a missing-chapter banner and a bottom divider. Chip and topic clicks change
 * local state and rebuild; chip clicks also notify the listener, as do lesson clicks. GTP goals
 * split a topic's lessons into review and comprehensive groups, while other goals show an optional
 * practice/notes card and a single lessons header.
 */
package com.quadator.syllabus.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.epoxy.models.SectionHeaderModel_
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.databinding.UnCourseLessonBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.epoxy.EducatorChipData
import com.quadator.syllabus.epoxy.listeners.SyllabusLearningTabListener
import com.quadator.syllabus.epoxy.models.EducatorChipModel_
import com.quadator.syllabus.epoxy.models.EducatorProfileModel_
import com.quadator.syllabus.epoxy.models.LargeListItemModel_
import com.quadator.syllabus.epoxy.models.LessonItemModel_
import com.quadator.syllabus.epoxy.models.MissingChapterModel_
import com.quadator.syllabus.epoxy.models.PracticeNotesModel
import com.quadator.syllabus.epoxy.models.PracticeNotesModel_
import com.quadator.syllabus.epoxy.models.SectionHeaderItemModel_
import com.quadator.syllabus.helpers.getComprehensiveAndReviewLessons
import com.quadator.syllabus.helpers.mapToChipData
import com.quadator.syllabus.helpers.mapToListItem
import com.quadator.syllabus.ui.SyllabusActivity
import java.util.Collections

/**
 * The context is used both as the source of strings and theme colors and as the target of the
 * listener callbacks that the models trigger.
 */
class SyllabusStartLearningController(
    private val context: SyllabusActivity,
    private val listener: SyllabusLearningTabListener,
) : AsyncEpoxyController() {

    // state
    var levelsMap: Map<Int, LevelData>? = null
    /**
     * Every assignment rebuilds, even when the value is unchanged; while true, buildModels stops
     * after the carousel or top divider and shows only a loader.
     */
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Filled by the first bound lesson that is not completed; while it is non-null, no other
     * lesson triggers the tooltip, and nothing in this controller clears it.
     */
    var pairOfSyllabusLessonModel: Pair<String, UnCourseLessonBinding?>? = null
    var isEducatorSyllabus = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var isFreeLearner = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Unlike the other flags, this one rebuilds only on a real change; when true it hides the
     * educator chips and profile and switches lessons to the review and comprehensive grouping.
     */
    var isGtpGoal = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * The setter reads isEducatorSyllabus and isFilterSelected at the moment of assignment, so
     * those must be set first for the right topic to open. It only adds to expandedTopics, so
     * topics expanded earlier stay open after new data arrives.
     */
    var syllabusLearning: SyllabusLearning? = null
        set(value) {
            field = value
            //show 1st topic expanded from the default launch
            //show the educator chip topic expanded after topic filter selection
            if (isEducatorSyllabus || isFilterSelected) {
                field?.data?.children?.firstOrNull { it.educatorCoveredConcept == true }?.uid?.let {
                    expandedTopics.add(it)
                }
            } else {
                field?.data?.children?.getOrNull(0)?.uid?.let { expandedTopics.add(it) }
            }
            requestModelBuild()
        }
    /**
     * Recomputed from zero in each buildModels during the topic loop and read after it to decide
     * on the missing-chapter banner.
     */
    private var chaptersNotCoveredByEducator: Int = 0
    /**
     * Synchronized because AsyncEpoxyController builds models off the main thread while the
     * setters and click handlers change this set.
     */
    private val expandedTopics = Collections.synchronizedSet(mutableSetOf<String>())
    var educatorFilters: List<SyllabusLearning.Data.Children.Item.Author>? = null
    /**
     * An empty value means the full syllabus chip is the selected one, since that chip's uid is
     * "".
     */
    private var selectedEducator: String = ""
    var isFilterSelected = false

    var goalUID: String = ""


    /**
     * Skips the rebuild when the same chip is tapped again.
     */
    private fun setSelectedEducator(selectedEducator: String) {
        if (this.selectedEducator != selectedEducator) {
            this.selectedEducator = selectedEducator
            requestModelBuild()
        }
    }

    /**
     * A topic without a uid can never be expanded, so it always renders collapsed.
     */
    private fun isExpanded(topicId: String?) = topicId?.let { expandedTopics.contains(it) } ?: false

    override fun buildModels() {
        // Nothing at all is emitted until both the payload and its data exist.
        val syllabusLearning = syllabusLearning ?: return
        val data = syllabusLearning.data ?: return

        if (!isGtpGoal && !educatorFilters.isNullOrEmpty()) {
            // Chip ids come from list positions, so reordering educatorFilters reuses ids for
            // different educators.
            val educatorFiltersChips = educatorFilters?.mapIndexed { index, educator ->
                val educatorFilterChipData = educator.mapToChipData()
                EducatorChipModel_()
                    .id("educator_chip_$index")
                    .chipData(educatorFilterChipData)
                    .onClick {
                        // An educator with no uid is selected as "", which is the same as the full
                        // syllabus chip and makes that chip the highlighted one.
                        setSelectedEducator(educator.uid ?: "")
                        listener.onFilterClick(educator.uid ?: "", educatorFilterChipData.name)
                    }
                    .selected(selectedEducator == educator.uid)
            }?.toMutableList()
            // Inserted at position 0 below, so the full syllabus chip always leads the carousel.
            val educatorFilterChipData = EducatorChipData(
                "",
                context.getString(R.string.full_syllabus),
                ImageSource.DrawableSource(
                    R.drawable.ic_feature_syllabus_24
                )
            )
            educatorFiltersChips?.add(
                0,
                EducatorChipModel_()
                    .id("educator_chip_full")
                    .chipData(educatorFilterChipData)
                    .onClick {
                        setSelectedEducator("")
                        listener.onFilterClick(
                            educatorFilterChipData.uid,
                            educatorFilterChipData.name
                        )
                    }
                    .selected(selectedEducator.isEmpty())
            )

            // Always non-null at this point because educatorFilters was checked to be non-empty,
            // but the check keeps the nullable type satisfied.
            if (educatorFiltersChips != null) {
                CarouselModel_()
                    .id("educator_chip_carousel")
                    .models(educatorFiltersChips)
                    .hasFixedSize(false)
                    .padding(Carousel.Padding.dp(16, 12, 16, 12, 8))
                    .onBind { _, view, _ ->
                        view.setBackgroundColor(
                            ColorSource.Attribute(R.attr.colorBase0).getColor(
                                context
                            )
                        )
                    }
                    .addTo(this)
            }
        } else {
            // Without a carousel, a top divider separates the list from the content above it.
            bindDivider("parent")
        }

        // The loader is added after the filter row, so the chips stay usable while topics load.
        if (isLoading) {
            HorizontalFooterLoaderModel_().id("loading").addTo(this)
            return
        }

        // Notes are shown at topic level only when both flags are explicitly true; null counts as
        // false.
        if (checkForTopicLevelNotes(data)) {
            SectionHeaderModel_()
                .id("syllabus_topic")
                .headerText(context.getString(R.string.all_concepts))
                .addTo(this)

            PracticeNotesModel_()
                .id("syllabus_topic_level_${data.uid}")
                .type(PracticeNotesModel.Type.NOTES)
                .groupName(syllabusLearning.data?.topicGroup?.firstOrNull()?.name)
                .onClick { type -> listener.onTopicNotesPracticeClick(type, data) }
                .goalID(goalUID)
                .addTo(this)

            bindDivider(data.uid)
        }
        // Reset before counting because this field outlives a single build.
        chaptersNotCoveredByEducator = 0
        data.children?.forEachIndexed { index, children ->
            bindTopic(index + 1, data, children, data.areNotesEnabled, data.arePracticeEnabled)
            if (isEducatorSyllabus && children.educatorCoveredConcept != true) {
                chaptersNotCoveredByEducator++
            }
            bindDivider(children.uid)
        }

        // The profile appears only after picking a specific educator chip on a non-GTP,
        // non-educator syllabus, and it uses the payload's own author.
        if (!isGtpGoal && selectedEducator.isNotEmpty() && !isEducatorSyllabus) {
            val educator = data.author
            if (educator != null) {
                val levelData = educator.levelInfo?.levelId?.let { levelsMap?.get(it) }
                SectionHeaderItemModel_()
                    .id("section_educator_profile")
                    .data(UnSectionView.Data.Title("View educator’s profile"))
                    .addTo(this)
                EducatorProfileModel_()
                    .id("educator_profile")
                    .educator(educator)
                    .levelData(levelData)
                    .goalName(educator.levelInfo?.goal?.name ?: "")
                    .onClick { listener.goToEducator(educator) }
                    .addTo(this)
            }
        }
        //chapter missing guidance
        if (isEducatorSyllabus && chaptersNotCoveredByEducator > 0 && syllabusLearning.metaDetails != null) {
            // Shown only on educator syllabi that have at least one chapter without
            // educatorCoveredConcept == true and that carry metaDetails for the text.
            MissingChapterModel_()
                .id("missing_chapter")
                .metaDetails(syllabusLearning.metaDetails)
                .onGoToSyllabusClick {
                    listener.onGoToSyllabusClick()
                }
                .addTo(this)
        }
        // With three or more topics the bottom divider is 66f tall, otherwise 40f.
        bindDivider("bottom", getBottomMargin())
    }

    /**
     * The id is built from topicId, so a null id produces "divider_null", and two topics without
     * uids would share it.
     */
    private fun bindDivider(topicId: String?, thickness: Float = 8f) =
        Divider_()
            .id("divider_$topicId")
            .height(thickness)
            .color(ColorSource.Attribute(R.attr.colorBase0).getColor(context))
            .addTo(this)

    private fun bindTopic(
        index: Int,
        data: SyllabusLearning.Data,
        children: SyllabusLearning.Data.Children,
        areNotesEnabled: Boolean?,
        arePracticeEnabled: Boolean?
    ) {
        // This build-time snapshot is what the row click passes to expandTopic, so each tap
        // toggles the topic relative to what was drawn.
        val isExpanded = isExpanded(children.uid)
        LargeListItemModel_()
            .id("syllabus_topic_${index}${children.uid}")
            .data(
                children.mapToListItem(
                    isExpanded = isExpanded,
                    isCourseFree = true,
                    domainName = syllabusLearning?.metaDetails?.missingConceptText
                )
            )
            .isEducatorSyllabus(isEducatorSyllabus)
            .educatorCoveredConcept(children.educatorCoveredConcept)
            .index(index)
            .groupName(syllabusLearning?.data?.topicGroup?.firstOrNull()?.name)
            .onClick { expandTopic(isExpanded, children.uid) }
            .addTo(this)
        // A collapsed topic contributes only its row; lessons and cards are skipped.
        if (!isExpanded) return
        if (isGtpGoal) {
            val lessonItems = children.items ?: return
            // Review lessons are emitted before comprehensive ones, each group under its own
            // header.
            val (comprehensiveVideos, reviewVideos) = lessonItems.getComprehensiveAndReviewLessons()

            bindGtpTopicLessons(data, false, reviewVideos)
            bindGtpTopicLessons(data, true, comprehensiveVideos)
        } else {
            bindNonGtpTopicChildren(
                data,
                children,
                areNotesEnabled,
                arePracticeEnabled
            )
        }
    }

    private fun bindGtpTopicLessons(
        data: SyllabusLearning.Data,
        isComprehensive: Boolean,
        list: List<SyllabusLearning.Data.Children.Item>
    ) {
        // An empty group emits nothing, not even its header; the header id comes from the group's
        // first lesson.
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, lesson ->
                if (index == 0) {
                    bindLessonsListHeader(
                        "syllabus_lesson_header${lesson.uid}",
                        context.getString(
                            if (isComprehensive) R.string.comprehensive_videos
                            else R.string.review_videos
                        )
                    )
                }
                // Numbering restarts at 0 in each group; in GTP mode getLessonDetail ignores it.
                bindLesson(data, lesson, index)
            }
        }
    }

    private fun bindNonGtpTopicChildren(
        data: SyllabusLearning.Data,
        children: SyllabusLearning.Data.Children,
        areNotesEnabled: Boolean?,
        arePracticeEnabled: Boolean?
    ) {
        val lessonHeader = context.getString(R.string.lessons)
        // Makes the practice card and the lessons header appear once, above the first lesson; a
        // topic with no items shows neither.
        var isHeaderShown = false

        children.items?.forEachIndexed { idx, lesson ->
            if (!isHeaderShown) {
                isHeaderShown = true
                // Concept-level cards fill in only where the topic-level flags are explicitly
                // false.
                val type = getConceptLevelPracticeNotes(
                    children,
                    areNotesEnabled,
                    arePracticeEnabled
                )

                if (PracticeNotesModel.Type.NONE != type) {
                    bindTopicPracticeAndNotes(data, children, lesson, type)
                }

                bindLessonsListHeader("syllabus_lesson_header${lesson.uid}", lessonHeader)
            }
            bindLesson(data, lesson, idx)
        }
    }

    private fun bindTopicPracticeAndNotes(
        data: SyllabusLearning.Data,
        children: SyllabusLearning.Data.Children,
        lesson: SyllabusLearning.Data.Children.Item,
        type: PracticeNotesModel.Type
    ) = PracticeNotesModel_()
        .id("syllabus_lesson_level_${lesson.uid}")
        .type(type)
        .groupName(syllabusLearning?.data?.topicGroup?.firstOrNull()?.name)
        .onClick { clickType ->
            listener.onLessonNotesPracticeClick(
                clickType, children,
                data.topicGroup?.getOrNull(0)?.name ?: ""
            )

        }
        .goalID(goalUID)
        .addTo(this)

    private fun bindLessonsListHeader(id: String, lessonHeader: String) {
        SectionHeaderModel_()
            .id(id)
            .headerText(lessonHeader)
            .addTo(this)
    }

    /**
     * Toggles membership and rebuilds; a null topicId returns null without any rebuild.
     */
    fun expandTopic(isExpanded: Boolean, topicId: String?) = topicId?.let {
        if (isExpanded) {
            expandedTopics.remove(it)
        } else {
            expandedTopics.add(it)
        }
        requestModelBuild()
    }

    fun expandIndex(index: Int) {
        // Takes a 1-based position, so index 1 opens the first child. It only expands, and an
        // out-of-range index throws from get.
        expandTopic(false, syllabusLearning?.data?.children?.get(index - 1)?.uid)
    }

    private fun bindLesson(
        data: SyllabusLearning.Data,
        lesson: SyllabusLearning.Data.Children.Item,
        index: Int
    ) {
        LessonItemModel_()
            .id("syllabus_lesson_${lesson.uid}")
            .data(
                lesson.mapToListItem(
                    instructor = syllabusLearning?.data?.topicGroup?.firstOrNull()?.name,
                    dateStr = getLessonDetail(lesson, index),
                    isCourseFree = isFreeLearner,
                    isPrevExpanded = isGtpGoal
                )
            )
            .onClick { listener.onLessonClick(lesson) }
            .onMenuOverlayClick { listener.onMenuClick(data, lesson) }
            .onBind { _, view, _ ->
                if (pairOfSyllabusLessonModel == null && lesson.isCompleted != true) {
                    // Keeps the bound view's binding, presumably so the tooltip can be anchored to
                    // it; the listener is called once for the first incomplete lesson bound.
                    pairOfSyllabusLessonModel = Pair(lesson.uid ?: "", view.binding)
                    listener.invokeTooltip()
                }
            }
            .addTo(this)
    }

    /**
     * A completed 45-minute lesson reads "45 min • " plus the completed string. In GTP mode, state
     * 0 shows the coming soon text instead of a duration. Otherwise the line reads the session
     * text, then index + 1, for example "… 1 • 45 min" for the first lesson.
     */
    private fun getLessonDetail(
        lesson: SyllabusLearning.Data.Children.Item,
        index: Int
    ): String {
        val duration = getTimeString(lesson)
        return if (lesson.isCompleted == true) {
            "$duration • ${context.getString(R.string.completed)}"
        } else {
            if (isGtpGoal) {
                if (lesson.state == 0) {
                    context.getString(R.string.coming_soon)
                } else {
                    duration
                }
            } else {
                "${context.getString(R.string.syllabus_session_text)} ${index + 1} • $duration"
            }

        }
    }

    private fun getTimeString(lesson: SyllabusLearning.Data.Children.Item): String {
        val totalTime = lesson.videoDuration
        // Treats videoDuration as minutes: 125 gives "2 hr 5 min", 120 gives "2 hr", 5 gives "5
        // min", and null or 0 gives "0 min".
        val hours = (totalTime ?: 0) / 60
        val mins = (totalTime ?: 0) % 60
        return if (hours > 0 && mins > 0) {
            "$hours hr $mins min"
        } else if (hours > 0) {
            "$hours hr"
        } else if (mins > 0) {
            "$mins min"
        } else {
            "0 min"
        }
    }

    private fun checkForTopicLevelNotes(data: SyllabusLearning.Data) =
        (data.areNotesEnabled == true) && data.hasNotes == true


    /**
     * Notes alone give NOTES, practice alone gives PRACTICE, both give NOTES_PRACTICE_COMBO, and
     * otherwise the result stays NONE, which suppresses the card.
     */
    private fun getConceptLevelPracticeNotes(
        children: SyllabusLearning.Data.Children,
        areNotesEnabled: Boolean?,
        arePracticeEnabled: Boolean?
    ): PracticeNotesModel.Type {
        var type = PracticeNotesModel.Type.NONE
        if (areNotesEnabled == false && children.hasNotes == true) {
            type = PracticeNotesModel.Type.NOTES
        }
        if (arePracticeEnabled == false && children.hasPractice == true) {
            type = if (type == PracticeNotesModel.Type.NOTES) {
                PracticeNotesModel.Type.NOTES_PRACTICE_COMBO
            } else {
                PracticeNotesModel.Type.PRACTICE
            }
        }
        return type
    }

    /**
     * Three or more topics count as visible chapters, which only affects the bottom margin.
     */
    private fun isChapterVisible() = (syllabusLearning?.data?.children?.size ?: 0) >= 3

    private fun getBottomMargin() = if (isChapterVisible()) 66f else 40f
}
