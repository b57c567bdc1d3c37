/*
 * Builds the schedule list off the main thread as Epoxy models: each ScheduleItems entry becomes
 * either a date header or a timetable row, followed by a view-more footer and, for longer lists,
 * bottom spacing. Callers set the public properties (data, flags and callback lambdas) and then
 * request a model build, because buildModels reads them all in one pass. Taps on rows go back out
 * through the callback lambdas and clickListener.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.customModels.ScheduleItems
import com.quadator.batch.model.BatchesScheduleItem_
import com.quadator.batch.model.BatchesScheduleTimeTableModel_
import com.quadator.batch.model.ScheduleViewMoreModel_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState

class ScheduleCalendarItemController(private val clickListener: BatchClickListener) :
    AsyncEpoxyController() {

    var scheduleData: List<ScheduleItems>? = null
    var loadMode: (() -> Unit)? = null
    var goToTestInstructionScreen: ((examId: String) -> Unit)? = null
    var goToLiveClass: ((classEpoxyModelData: String) -> Unit)? = null
    var batchUserState: BatchUserState? = null
    var isFromStorePurchase = false
    var shouldHideViewMoreModel = false
    var isScheduleDataLoading = false
    /**
     * The filter and offset both start at -1 and are used only to form timetable row ids.
     */
    var currentSelectedFilter = -1
    var currentOffset: Long = -1L

    override fun buildModels() {
        scheduleData?.forEachIndexed { index, dateScheduleItem ->
            val result = dateScheduleItem.data
            // Only entries typed "date" become headers; an entry of any other type becomes a
            // timetable row.
            if (dateScheduleItem.type == "date") {
                BatchesScheduleItem_()
                    .id("date_schedule_model$index")
                    .enableTopPadding(index == 0)
                    .data(result)
                    .addTo(this)

            } else {

                // The id includes the selected filter and offset, so the model
                // is rebuilt when either of them changes
                "${index}_${currentSelectedFilter}${currentOffset}".let {
                    // Filter and offset are joined with no separator, so index 2, filter 3 and
                    // offset 100 give "schedule_calendar_model2_3100".
                    BatchesScheduleTimeTableModel_()
                        .id("schedule_calendar_model$it")
                        .data(result)
                        .liveAtCentre(
                            (result.properties?.isOffline == true &&
                                    result.properties?.isLive == true && result.properties?.isStreamingEnabled == false)
                        )
                        .fromStorePurchase(isFromStorePurchase)
                        .type("schedule_type")
                        .onClick {
                            // Only quiz and test rows navigate on click, and a missing uid skips
                            // the callback.
                            if (result.type == "quiz" || result.type == "test") {
                                result.properties?.uid?.let { goToTestInstructionScreen?.invoke(it) }
                            }
                        }
                        .openSessionBs(clickListener)
                        .goToLiveClass(
                            {
                                result.properties?.uid?.let { goToLiveClass?.invoke(it) }
                            }
                        )
                        .batchUserState(batchUserState)
                        .addTo(this)
                }
            }
        }
        // The footer and spacing are added only when there is at least one entry.
        if (!scheduleData.isNullOrEmpty()) {
            if (!shouldHideViewMoreModel) { addViewModeModel() }
            // With 9 or more entries a 220-high spacer is added after the footer; 8 or fewer get
            // none.
            if ((scheduleData?.size ?: 0) > 8) addSpacing("schedule", 220)
        }
    }

    /**
     * The id is prefixed directly, so "schedule" becomes "spacingschedule".
     */
    private fun addSpacing(id: String, height: Int) {
        DummySpacingModel_()
            .id("spacing$id")
            .height(height)
            .onBind { model, view, position ->
                view.root.doAfterLayout {

                }
            }
            .addTo(this)
    }

    /**
     * The footer shows the current loading flag and forwards taps to loadMode, so a tap does
     * nothing while loadMode is null.
     */
    private fun addViewModeModel() {
        ScheduleViewMoreModel_()
            .id("view_more")
            .scheduleDataLoading(isScheduleDataLoading)
            .loadMode {
                loadMode?.invoke()
            }
            .addTo(this)
    }
}
