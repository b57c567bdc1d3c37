/*
 * Builds a topic details list from groups of typed items. buildModels adds a header divider, then
 * emits one model per item according to its type string: a lesson card, a schedule card, a load
 * more row or a schedule heading. Items of any other type produce nothing, and a divider follows
 * every group. The owner fills the public fields with data, user state and click callbacks;
 * assigning them does not rebuild by itself, whereas setLoadingData updates the loading flags and
 * requests a build. Each click looks up a uid or username from its item and calls the matching
 * callback only when that value is present.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModel_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.unacademyhome.batch.customModels.ConceptItem
import com.quadator.unacademyhome.batch.customModels.ConceptItemsList
import com.quadator.unacademyhome.batch.model.CourseItemModel_
import com.quadator.unacademyhome.batch.model.ScheduleCardItemModel_
import com.quadator.unacademyhome.batch.model.ScheduleCardViewMore_
import com.quadator.unacademyhome.batch.model.ScheduleHeadingModel_

class TopicDetailsController(
    private val colorUtils: ColorUtils,
    private val imageLoader: ImageLoader
) : AsyncEpoxyController() {
    var seeMore: Function1<String, Unit>? = null
    var isDataLoading: Map<String, Boolean>? = null
    var batchUserState: BatchUserState? = null
    var subscriptionType: SubscriptionType? = null
    var data: List<ConceptItemsList>? = null
    var onEducatorClick: Function1<String, Unit>? = null
    var onCardClick: Function1<String, Unit>? = null
    var goToLiveClass: Function1<String, Unit>? = null
    var goToTestInstructionScreen: Function1<String, Unit>? = null
    override fun buildModels() {
        addDivider("header")
        addTopicModels()
    }

    fun setLoadingData(data: Map<String, Boolean>) {
        isDataLoading = data
        requestModelBuild()
    }

    private fun addTopicModels() {
        // The color is carried across items and groups: each lesson recomputes it, and schedule
        // items reuse the last lesson's color. For example, lesson A followed by two schedule
        // items gives both schedule cards A's color, and schedule items before any lesson get the
        // null-key color.
        var hashedColor: Int = colorUtils.getHashedColor(null)
        data?.forEachIndexed { topicIndex, topicData ->
            topicData.data?.forEachIndexed { itemIndex, tItem ->
                when (tItem.type) {
                    "lesson" -> {
                        // The color is recomputed before the null check, so a lesson without
                        // lessonsData still resets the color (to the null-key one) for the
                        // schedule items that follow.
                        hashedColor =
                            colorUtils.getHashedColor(tItem.lessonsData?.topicGroups?.firstOrNull()?.uid)
                        if (tItem.lessonsData != null) {
                            addCourseItemModel(tItem, hashedColor, "${topicIndex}_${itemIndex}_schedule")
                        }
                    }
                    "schedule_item" -> {
                        // Ids use the schedule item's uid rather than its position, so a card
                        // keeps its id when items shift within the group.
                        tItem.lessonsInProgramme?.let {
                            addScheduleCardItemModel(
                                "${topicIndex}_${it.properties?.uid}_schedule_card_item",
                                it, hashedColor
                            )
                        }
                    }
                    "load_more" -> {
                        // The id comes from the group uid, giving one load more row per group.
                        addLoadMoreItem(topicData, "${topicData.uid}_load_more")
                    }
                    "schedule_heading" -> {
                        addScheduleHeadingItem("${topicIndex}_schedule_card_heading")
                    }
                }
            }

            // Group dividers get ids "divider0", "divider1" and so on, which stay distinct from
            // the "dividerheader" id added in buildModels.
            addDivider("$topicIndex")

        }
    }

    private fun addLoadMoreItem(result: ConceptItemsList, id: String) {
        // Loading is false when the map is null or has no entry for this group's uid; otherwise
        // the stored flag is used.
        val loading =
            if (isDataLoading?.containsKey(result.uid) == true) isDataLoading?.get(result.uid) else false
        ScheduleCardViewMore_()
            .id(id)
            .dataLoading(loading)
            .seeMore {
                // The group uid is passed so the owner knows which group to extend; with a null
                // uid the tap does nothing.
                result.uid?.let {
                    seeMore?.invoke(it)
                }
            }
            .addTo(this)
    }

    private fun addCourseItemModel(tItem: ConceptItem, hashedColor: Int, id: String) {
        CourseItemModel_()
            .imageLoader(imageLoader)
            .data(tItem.lessonsData)
            .hashedColor(hashedColor)
            .id(id)
            .onEducatorClick {
                // Only the first author's username is reported; with no authors or no username the
                // tap is ignored.
                tItem.lessonsData?.authors?.firstOrNull()?.authorDetails?.username?.let {
                    onEducatorClick?.invoke(it)
                }
            }
            .onCardClick {
                tItem.lessonsData?.uid?.let {
                    onCardClick?.invoke(it)
                }
            }
            .addTo(this)
    }

    private fun addScheduleCardItemModel(
        id: String,
        data: com.quadator.consumption.entitiesModule.lessonsInProgramme.Result?,
        hashedColor: Int?
    ) {
        ScheduleCardItemModel_()
            .id(id)
            .liveClass(data)
            .onClick {
                // A card tap navigates only for items of type "quiz" or "test"; taps on any other
                // type are ignored, and live classes go through goToLiveClass instead.
                if (data?.type == "quiz" || data?.type == "test") {
                    data?.properties?.uid?.let {
                        goToTestInstructionScreen?.invoke(it)
                    }
                }
            }
            .batchUserState(batchUserState)
            .goToLiveClass {
                // The live class callback receives the item's uid and is skipped when data or its
                // uid is null.
                data?.properties?.uid?.let {
                    goToLiveClass?.invoke(it)
                }
            }
            .hashedColor(hashedColor)
            .addTo(this)
    }

    private fun addScheduleHeadingItem(scheduleCardHeadingId: String) {
        ScheduleHeadingModel_()
            .id(scheduleCardHeadingId)
            .topicDetail(true)
            .addTo(this)
    }

    private fun addDivider(type: String) {
        DividerModel_()
            .id("divider$type")
            .addTo(this)
    }

}
