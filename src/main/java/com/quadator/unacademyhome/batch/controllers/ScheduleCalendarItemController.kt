/*
 * Turns a list of schedule entries into Epoxy models for a calendar-style schedule. It emits date
 * headers and session rows, then an optional view-more row and extra bottom spacing. The host sets
 * the public fields and callbacks and then asks for a model build, because changing a field does
 * not rebuild the list by itself. Clicks on rows go back to the host through the nullable lambdas
 * and the BatchClickListener. The lambdas are looked up when the click happens, not when the
 * models are built.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.unacademyhome.batch.customModels.ScheduleItems
import com.quadator.unacademyhome.batch.model.BatchesScheduleItem_
import com.quadator.unacademyhome.batch.model.BatchesScheduleTimeTableModel_
import com.quadator.unacademyhome.batch.model.ScheduleViewMoreModel_

class ScheduleCalendarItemController(
    private val clickListener: BatchClickListener
) : AsyncEpoxyController() {

    /**
     * Passed to the view-more row as its loading state, and only shown after the next model build.
     */
    var isScheduleDataLoading: Boolean = false

    /**
     * Starts at -1 until the host sets it. Together with currentOffset it is part of every session
     * row id, so a new filter or offset gives new ids and Epoxy treats those rows as new items.
     */
    var currentSelectedFilter: Int = -1
    var currentOffset: Long = -1

    var scheduleData: List<ScheduleItems>? = null

    var goToLiveClass: ((String) -> Unit)? = null
    var goToTestInstructionScreen: ((String) -> Unit)? = null
    var batchUserState: BatchUserState? = null

    /**
     * Runs when the view-more row's load action fires; while it is null the action does nothing.
     */
    var loadMode: (() -> Unit)? = null

    /**
     * When true, the view-more row is left out even if there is data.
     */
    var shouldHideViewMoreModel = false

    override fun buildModels() {
        scheduleData?.forEachIndexed { index, it ->
            val data = it.data
            when (it.type) {
                "date" -> {
                    // Top padding is turned on only for a header at index 0 of the list.
                    BatchesScheduleItem_()
                        .id("date_schedule_model$index")
                        .enableTopPadding(index == 0)
                        .data(data)
                        .addTo(this)
                }
                else -> {
                    // Example: index 3, filter 2 and offset 100 give the id
                    // schedule_calendar_model3_2100.
                    BatchesScheduleTimeTableModel_()
                        .id("schedule_calendar_model${index}_${currentSelectedFilter}${currentOffset}")
                        .data(data)
                        .type("schedule_type")
                        .onClick {
                            // Only quiz and test sessions that carry a uid open test instructions;
                            // any other click is ignored here.
                            if (data.type == "quiz" || data.type == "test") {
                                data.properties?.uid?.let { goToTestInstructionScreen?.invoke(it) }
                            }
                        }
                        .openSessionBs(clickListener)
                        .goToLiveClass {
                            data.properties?.uid?.let {
                                goToLiveClass?.invoke(it)
                            }
                        }
                        .batchUserState(batchUserState)
                        .addTo(this)
                }
            }
        }
        // A null or empty list adds no trailing rows, so the whole list builds no models.
        if (!scheduleData.isNullOrEmpty()) {
            if (!shouldHideViewMoreModel)
                addViewModeModel()
            // With more than 8 entries, for example 9, 220 dp of spacing is added after the list;
            // with 8 or fewer none is added.
            if (scheduleData!!.size > 8) {
                addSpacing("schedule", 220)
            }
        }
    }

    /**
     * The id is built from type, which gives spacingschedule for the one caller.
     */
    private fun addSpacing(type: String, spacingInDp: Int) {
        DummySpacingModel_()
            .id("spacing$type")
            .height(spacingInDp)
            .onBind { _, view, _ ->
                view.root.doAfterLayout {
                }
            }
            .addTo(this)
    }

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
