/*
 * Builds an Epoxy list for a batch's lesson schedule: an optional feedback card, an optional
 * guided lesson, then either the lessons of one lesson group or a card per lesson group, and last
 * an optional talk-to card with spacing. The host fills the public fields (scheduleList,
 * classGroupLessonsHashMap, loading and view-more flags, callbacks) and then asks for a rebuild,
 * and buildModels reads them in a fixed order. Expansion state lives in expandedLessonGroup:
 * tapping a group card changes it and calls requestModelBuild. An expanded group whose lesson list
 * is empty calls loadMoreLessons while models are being built. User actions go out through the
 * lambda fields or clickListener.
 */
package com.quadator.platformbatches.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchGroupFeedbackResponse
import com.quadator.consumption.entitiesModule.curriculumModel.BatchGroupGuidedResponse
import com.quadator.consumption.entitiesModule.curriculumModel.LessonResult
import com.quadator.consumption.entitiesModule.curriculumModel.Schedule
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.platformbatches.R
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes
import com.quadator.platformbatches.mapper.toBatchGroupLessonCardData
import com.quadator.platformbatches.mapper.toUIDataModel
import com.quadator.platformbatches.model.BatchGroupDetailLessonItem_
import com.quadator.platformbatches.model.BatchGroupFeedBackModel_
import com.quadator.platformbatches.model.BatchGroupHeaderModel_
import com.quadator.platformbatches.model.LessonGroupModel_
import com.quadator.platformbatches.model.ViewMoreLoaderModel_
import com.quadator.platformbatches.model.ViewMoreModel_
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import java.util.Collections

class LessonsScheduleController(
    val context: Context,
    val commonEvents: CommonEventsInterface,
    val clickListener: BatchesItemClickListener,
    val ttuHelper: TtuHelperApi,
) : AsyncEpoxyController() {

    var gotoTalkToUA: (() -> Unit)? = null
    var isLessonGroupLoading = false
    var hasSingleLessonGroup = false                // when single lesson group is in the schedule
    var ttuQuestionsData: List<TtuQuestion>? = null
    var ttuStatusData: TtuStatus? = null
    var batchGroupGuidedData: BatchGroupGuidedResponse? = null
    var feedBackData: BatchGroupFeedbackResponse? = null
    var onFeedbackVisible: (() -> Unit)? = null

    var lessonGroupClicked: ((String?, String?) -> Unit)? = null
    var loadMoreLessonGroup: (() -> Unit)? = null
    var loadMoreLessons: ((String) -> Unit)? = null
    var handleLessonItemClick: ((Boolean, LessonResult) -> Unit)? = null
    /**
     * Keyed by lesson group id. A missing key shows no lessons for that group, and an empty list
     * means the lessons are still to be fetched.
     */
    var classGroupLessonsHashMap: MutableMap<String, MutableList<LessonResult>> = LinkedHashMap()
    var showLessonGroupViewMoreButton = false
    var isFirstLoad = true
    var scheduleList: List<Schedule>? = null
        set(value) {
            // The value is stored before the first group id is read, so the expansion below uses
            // the new list.
            field = value
            // Example: on first load a list whose first group is "g1" adds "g1" here, so the first
            // build shows g1's lessons. A null first id adds null, which matches no group passed
            // to expandLessonGroup.
            if (isFirstLoad) {
                val lessonGroupId = value?.firstOrNull()?.lessonGroupId
                expandedLessonGroup.add(lessonGroupId)
            }
        }

    /**
     * This set is read in buildModels and written from card clicks. It keeps insertion order,
     * allows null, and every access goes through Collections.synchronizedSet.
     */
    val expandedLessonGroup: MutableSet<String?> = Collections.synchronizedSet(LinkedHashSet())
    val showLessonViewMoreButton: MutableMap<String, Boolean> = LinkedHashMap()
    var isLessonsLoading: MutableMap<String, Boolean> = LinkedHashMap()
    /**
     * Appended to several model ids. Because it is reset to the clock on every build, those ids
     * differ from one build to the next.
     */
    private var idSuffix: Long = System.currentTimeMillis()

    override fun buildModels() {
        idSuffix = System.currentTimeMillis()
        addThickDivider("lessons_schedule_header")
        addFeedback()
        addGuidedSection()
        // In single-group mode there is no group card and no group view-more, only a header and
        // the first group's lessons.
        if (hasSingleLessonGroup) {
            addOnlyLessonItems()
        } else {
            // A thin divider goes before every group except the first, and its id is keyed by that
            // group's id.
            scheduleList?.forEachIndexed { index, schedule ->
                if (index != 0) addThinDivider(schedule.lessonGroupId)
                addLessonGroupModel(schedule, index)
            }
            if (showLessonGroupViewMoreButton) {
                addLessonGroupViewMoreModel()
            }
        }
        addThickDivider("ttu")
        addTtuModel()
    }

    private fun addGuidedSection() {
        // Nothing is added unless both the guided response and its lesson exist. The header itself
        // is optional.
        val guided = batchGroupGuidedData ?: return
        val lesson = guided.lesson ?: return
        guided.headerText?.let { addLessonsScheduleHeader(it) }
        // The header text, or "" when it is missing, stands in for the group id in the item id.
        // Passing true tells handleLessonItemClick that this is the guided lesson.
        addLessonModel(guided.headerText ?: "", 0, lesson, true)
        addThickDivider("lessons_schedule_header_2")
    }

    private fun addOnlyLessonItems() {
        // Returns when the list is null or empty.
        val firstLessonGroup = scheduleList?.firstOrNull() ?: return
        addLessonsScheduleHeader(context.getString(R.string.your_learning_plan))
        addThinDivider(firstLessonGroup.lessonGroupId)
        firstLessonGroup.lessonGroupId?.let { addLessonModel(it) }
    }

    private fun addLessonsScheduleHeader(value: String) {
        // The post-increment gives each header in one build its own id. With a suffix of T, the
        // guided header gets T and the plan header gets T+1.
        BatchGroupHeaderModel_()
            .id("curriculum_header${idSuffix++}")
            .headerText(value)
            .addTo(this)
    }

    private fun addLessonGroupModel(schedule: Schedule, position: Int) {
        // This value is captured by the click lambda, so a tap acts on the state from when the
        // model was built.
        val isExpanded = isExpanded(schedule.lessonGroupId)
        LessonGroupModel_()
            .id("lesson_group_${schedule.lessonGroupId}_$position")
            .data(schedule.toBatchGroupLessonCardData(isExpanded))
            .onClick { expandLessonGroup(isExpanded, schedule.lessonGroupId, schedule.lessonGroupName) }
            .addTo(this)
        if (isExpanded) {
            schedule.lessonGroupId?.let { addLessonModel(it) }
        }
    }

    private fun addLessonModel(lessonGroupId: String) {
        // A group absent from the map adds nothing, not even a loader.
        if (!classGroupLessonsHashMap.containsKey(lessonGroupId)) return
        val lessons = classGroupLessonsHashMap[lessonGroupId]
        // An empty list marks the group as loading and adds a loader, and adding the loader starts
        // the fetch.
        if (lessons?.isEmpty() == true) {
            isLessonsLoading[lessonGroupId] = true
            addLessonViewMoreLoader(lessonGroupId)
        } else {
            lessons?.forEachIndexed { index, lesson ->
                addLessonModel(lessonGroupId, index, lesson, false)
            }
            // The view-more row appears only when the flag is exactly true, so a missing entry
            // hides it.
            if (showLessonViewMoreButton[lessonGroupId] == true) {
                addLessonViewMoreModel(lessonGroupId)
            }
        }
    }

    /**
     * Item ids combine the group id and the lesson's index, so each lesson in a group gets its own
     * id.
     */
    private fun addLessonModel(lessonGroupId: String, index: Int, data: LessonResult, isGuided: Boolean) {
        BatchGroupDetailLessonItem_()
            .id("lesson_item_${lessonGroupId}_$index")
            .data(data.toBatchGroupLessonCardData())
            .onItemClick { handleLessonItemClick?.invoke(isGuided, data) }
            .onMenuButtonClick { clickListener.onClicked(ClickTypes.OPEN_SESSION_BS, data) }
            .addTo(this)
    }

    private fun addLessonGroupViewMoreModel() {
        ViewMoreModel_()
            .id("lesson_group_view_more_$idSuffix")
            .dataLoading(isLessonGroupLoading)
            .loadMode { loadMoreLessonGroup?.invoke() }
            .addTo(this)
    }

    private fun addLessonViewMoreModel(lessonGroupId: String) {
        ViewMoreModel_()
            .id("lesson_view_more_${lessonGroupId}_$idSuffix")
            .dataLoading(isLessonsLoading[lessonGroupId] ?: false)
            .loadMode { loadMoreLessons?.invoke(lessonGroupId) }
            .addTo(this)
    }

    /**
     * Its id has no time suffix, so it stays the same across builds while the group is loading.
     */
    private fun addLessonViewMoreLoader(lessonGroupId: String) {
        ViewMoreLoaderModel_()
            .id("view_more_loader_$lessonGroupId")
            .dataLoading(isLessonsLoading[lessonGroupId] ?: false)
            .addTo(this)

        // Fetch lessons
        loadMoreLessons?.invoke(lessonGroupId)
    }

    private fun addTtuModel() {
        // The talk-to card and the spacing after it appear only when ttuHelper allows them for the
        // current question and status data.
        if (ttuHelper.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
            TTUModel_()
                .id("talk_to_quadator")
                .heading(context.getString(R.string.batches_common_still_have_questions))
                .ttuData(ttuStatusData)
                .commonEvents(commonEvents)
                .subHeading(BatchGroupHelper.getTtuSubHeading(true, context))
                .screenName("faq")
                .gotoTalkToUA(gotoTalkToUA)
                .addTo(this)
            addDummySpacing()
        }
    }

    private fun addDummySpacing() {
        DummySpacingModel_().id("dummy_spacing").height(getSpacingHeight()).addTo(this)
    }

    /**
     * Chooses between the two heights that ttuHelper provides, using the same check as
     * addTtuModel.
     */
    private fun getSpacingHeight(): Int {
        return if (ttuHelper.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
            ttuHelper.ttuSpacing
        } else {
            ttuHelper.ttuNonSpacing
        }
    }

    /**
     * A null id gives "thin_divider_null".
     */
    private fun addThinDivider(id: String?) {
        Divider_().id("thin_divider_$id").addTo(this)
    }

    private fun addThickDivider(id: String) {
        DividerModelWithBackground_().id("thick_divider_$id").addTo(this)
    }

    private fun isExpanded(lessonGroupId: String?): Boolean = expandedLessonGroup.contains(lessonGroupId)

    /**
     * isCollapsing is the isExpanded value captured at build time. Example: if "g1" is expanded,
     * tapping it removes "g1". Tapping a collapsed "g2" clears the set, adds "g2" and notifies
     * lessonGroupClicked, so after this method at most one group is expanded.
     */
    private fun expandLessonGroup(isCollapsing: Boolean, lessonGroupId: String?, lessonGroupName: String?) {
        if (lessonGroupId == null) return
        if (isCollapsing) {
            expandedLessonGroup.remove(lessonGroupId)
        } else {
            expandedLessonGroup.clear()
            expandedLessonGroup.add(lessonGroupId)
            lessonGroupClicked?.invoke(lessonGroupId, lessonGroupName)
        }
        // The rebuild shows the change, because expansion is only read inside buildModels.
        requestModelBuild()
    }

    private fun addFeedback() {
        val feedback = feedBackData ?: return
        // Only true shows the card, so null or false hides it.
        if (feedback.isCardAvailable == true) {
            val data = feedback.toUIDataModel(context)
            BatchGroupFeedBackModel_()
                .id("batch_group_feedback")
                .context(context)
                .batchGroupFeedbackData(data)
                .ratingChangeListener {
                    // The new rating is written onto the shared data object first, so the click
                    // listener receives the updated value.
                    data?.rating = it
                    clickListener.onClicked(ClickTypes.BATCH_GROUP_FEEDBACK_CLICK, data)
                }
                .learningFeedbackCardListener {
                    clickListener.onClicked(ClickTypes.BATCH_GROUP_FEEDBACK_CARD_CLICK, data)
                }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    if (visibilityState == 5) {
                        // onFeedbackVisible fires for one visibility state only, and every other
                        // state is ignored.
                        onFeedbackVisible?.invoke()
                    }
                }
                .addTo(this)
            // The divider is added only together with the card.
            addThickDivider("feedback_card_divider")
        }
    }
}
