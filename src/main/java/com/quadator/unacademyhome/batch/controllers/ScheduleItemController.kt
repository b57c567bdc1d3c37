/*
 * Turns a list of schedule entries into Epoxy models made of date headers and session rows, with
 * no view-more or spacing rows. BatchUserState and the callbacks come from public fields set by
 * the host. The lambdas are looked up only when a row's click fires, so they can be set after the
 * models are built. The row for the final entry is marked as the last item.
 */
package com.quadator.unacademyhome.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.unacademyhome.batch.customModels.ScheduleItems
import com.quadator.unacademyhome.batch.model.BatchesScheduleItem_
import com.quadator.unacademyhome.batch.model.BatchesScheduleTimeTableModel_

class ScheduleItemController(
    private val clickListener: BatchClickListener
) : AsyncEpoxyController() {

    var scheduleData: List<ScheduleItems>? = null

    /**
     * Called with the session uid; while it is null, tapping does nothing.
     */
    var goToLiveClass: ((String) -> Unit)? = null
    var goToTestInstructionScreen: ((String) -> Unit)? = null
    var batchUserState: BatchUserState? = null
    var user: PrivateUser? = null
    var currentGoal: CurrentGoal? = null

    override fun buildModels() {
        scheduleData?.forEachIndexed { index, it ->
            val data = it.data
            when(it.type) {
                "date" -> {
                    BatchesScheduleItem_()
                        .id("date_schedule_model$index")
                        .data(data)
                        .addTo(this)
                }
                else -> {
                    // True only for the entry at size - 1, for example index 4 of 5. If the final
                    // entry is a date header, no session row gets the flag.
                    val isLastItem = scheduleData!=null && scheduleData!!.size-1 == index
                    BatchesScheduleTimeTableModel_()
                        .id("schedule_controller_model$index")
                        .data(data)
                        .type("schedule_type")
                        .onClick {
                            // Only quiz and test types that carry a uid go to test instructions.
                            if (data.type == "quiz" || data.type == "test") {
                                data.properties?.uid?.let { goToTestInstructionScreen?.invoke(it) }
                            }
                        }
                        .openSessionBs(clickListener)
                        .goToLiveClass {
                            data.properties?.uid?.let { goToLiveClass?.invoke(it) }
                        }
                        .batchUserState(batchUserState)
                        .lastItem(isLastItem)
                        .addTo(this)
                }
            }
        }
    }
}
