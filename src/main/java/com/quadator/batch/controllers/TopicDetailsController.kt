/*
 * Turns a list of concept groups into Epoxy rows. Each item in a group is dispatched on its type
 * string to a schedule card, a lesson card, a heading or a load-more row, and unknown types add
 * nothing. A header divider comes first and each group ends with a divider. Only setLoadingData
 * requests a rebuild itself, so a caller that changes data or the other properties must request a
 * rebuild afterwards. Clicks are passed out through the callback properties with uids, a group uid
 * or an educator username.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.customModels.ConceptItem
import com.quadator.batch.customModels.ConceptItemsList
import com.quadator.batch.model.CourseItemModel_
import com.quadator.batch.model.ScheduleCardItemModel_
import com.quadator.batch.model.ScheduleCardViewMore_
import com.quadator.batch.model.ScheduleHeadingModel_
import com.quadator.batchescommon.epoxy.model.DividerModel_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.lessonsInProgramme.Result
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

class TopicDetailsController(
    private val colorUtils: ColorUtils,
    private val imageLoader: ImageLoader
) : AsyncEpoxyController() {

    /**
     * Setting this does not rebuild the models; call requestModelBuild afterwards.
     */
    var data: List<ConceptItemsList>? = null
    var onEducatorClick: ((String) -> Unit)? = null
    var onCardClick: ((String) -> Unit)? = null
    var seeMore: ((String) -> Unit)? = null
    /**
     * Keyed by group uid. A true value shows that group's load-more row as loading.
     */
    var isDataLoading: Map<String, Boolean>? = null
    var goToTestInstructionScreen: ((String) -> Unit)? = null
    var goToLiveClass: ((String) -> Unit)? = null
    /**
     * This flag and the next two fields are passed unchanged to every schedule card.
     */
    var isFromStorePurchase = false
    var batchUserState: BatchUserState? = null
    var subscriptionType: SubscriptionType? = null

    override fun buildModels() {
        addDivider("header")
        addTopicModels()
    }

    fun setLoadingData(data: Map<String, Boolean>) {
        isDataLoading = data
        requestModelBuild()
    }

    private fun addTopicModels() {
        // Declared outside the loops, so a schedule item takes the colour of the latest lesson
        // before it, even one from an earlier group. For example, if group 0 ends with a lesson
        // coloured for topic group A, a schedule item in group 1 is coloured for A. Before any
        // lesson, the colour for a null key is used.
        var hashedColor = colorUtils.getHashedColor(null)
        data?.forEachIndexed { index, conceptItemsList ->
            conceptItemsList.data?.forEach { item ->
                when (item.type) {
                    "schedule_item" -> {
                        // A schedule item without lessonsInProgramme adds no row.
                        item.lessonsInProgramme?.let { lesson ->
                            addScheduleCardItemModel(
                                "${index}_${lesson.properties?.uid}_schedule_card_item",
                                lip = lesson,
                                hashedColor = hashedColor
                            )
                        }
                    }
                    "lesson" -> {
                        // Lessons are coloured by their first topic group
                        val hashKey = item.lessonsData?.topicGroups?.firstOrNull()?.uid
                        // The colour is recomputed even when lessonsData is null, which resets it
                        // to the null-key colour for the schedule items that follow.
                        hashedColor = colorUtils.getHashedColor(hashKey)
                        if (item.lessonsData != null) {
                            addCourseItemModel(
                                item = item,
                                hashedColor = hashedColor,
                                identifier = "${index}_${item.lessonsData?.uid}_schedule"
                            )
                        }
                    }
                    "schedule_heading" -> {
                        addScheduleHeadingItem("${index}_schedule_card_heading")
                    }
                    "load_more" -> {
                        // The id uses the group uid rather than the index, so it stays stable if
                        // groups are reordered.
                        addLoadMoreItem(conceptItemsList, "${conceptItemsList.uid}_load_more")
                    }
                }
            }
            addDivider(index.toString())
        }
    }

    private fun addLoadMoreItem(conceptItemsList: ConceptItemsList, identifier: String) {
        // A null map or a missing key gives false. Otherwise the stored value is passed through.
        val dataLoading = if (isDataLoading != null && isDataLoading?.containsKey(conceptItemsList.uid) == true) {
            isDataLoading?.get(conceptItemsList.uid)
        } else {
            false
        }
        ScheduleCardViewMore_()
            .id(identifier)
            .seeMore {
                // If the group uid is null, clicking does nothing.
                conceptItemsList.uid?.let { seeMore?.invoke(it) }
            }
            .dataLoading(dataLoading)
            .addTo(this)
    }

    private fun addCourseItemModel(item: ConceptItem, hashedColor: Int, identifier: String) {
        CourseItemModel_()
            .imageLoader(imageLoader)
            .data(item.lessonsData)
            .hashedColor(hashedColor)
            .id(identifier)
            .onEducatorClick { item.lessonsData?.authors?.firstOrNull()?.authorDetails?.username?.let { educatorName -> onEducatorClick?.invoke(educatorName) } }
            .onCardClick { item.lessonsData?.uid?.let { uid -> onCardClick?.invoke(uid) } }
            .addTo(this)
    }

    private fun addScheduleCardItemModel(identifier: String, lip: Result?, hashedColor: Int?) {
        ScheduleCardItemModel_()
            .id(identifier)
            .liveClass(lip)
            .onClick {
                // Only quiz and test items open the test instructions on a card click. Other types
                // react only through goToLiveClass.
                if (lip?.type == "quiz" || lip?.type == "test") {
                    lip.properties?.uid?.let {
                        goToTestInstructionScreen?.invoke(it)
                    }
                }
            }
            .fromStorePurchase(isFromStorePurchase)
            .batchUserState(batchUserState)
            .goToLiveClass { lip?.properties?.uid?.let { goToLiveClass?.invoke(it) } }
            .hashedColor(hashedColor)
            .addTo(this)
    }

    private fun addScheduleHeadingItem(identifier: String) {
        ScheduleHeadingModel_()
            .id(identifier)
            .also { it.topicDetail = true }
            .addTo(this)
    }

    /**
     * Ids take the form "divider" followed by "header" or the group index, so the header divider
     * never clashes with a group divider.
     */
    private fun addDivider(identifier: String) {
        DividerModel_()
            .id("divider$identifier")
            .addTo(this)
    }
}
