/*
 * Renders a recorded batch schedule as an Epoxy list of week rows, each followed by its session
 * rows when that week's showDropdownMenu flag is set. Assigning data triggers a rebuild, and the
 * other fields are read at build time. The controller never changes the dropdown flags itself; it
 * reports week taps through weekItemClick and forwards session taps to the navigation lambdas or
 * the click listener.
 */
package com.quadator.batch.controllers

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.customModels.RecordedBatchSchedulePageData
import com.quadator.batch.model.BatchScheduleWeekDropdownItemModel_
import com.quadator.batch.model.BatchScheduleWeekItemModel_
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState

class RecordedBatchScheduleController(
    private val clickListener: BatchClickListener
) :
    AsyncEpoxyController() {

    var data: RecordedBatchSchedulePageData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Receives the week's position and its current dropdown flag, for example (2, false) for a
     * collapsed third week; the row opens only once the host updates data, whose setter requests a
     * rebuild.
     */
    var weekItemClick: ((Int, Boolean) -> Unit)? = null
    var batchUserState: BatchUserState? = null
    var isFromStorePurchase: Boolean = false
    var goToTestInstructionScreen: ((String) -> Unit)? = null
    var goToLiveClass: ((String) -> Unit)? = null

    override fun buildModels() {
        data?.week?.forEachIndexed { index, item ->
            BatchScheduleWeekItemModel_()
                .id("${index}_week_item")
                .data(item)
                .onClick {
                    weekItemClick?.invoke(index, item.showDropdownMenu)
                }
                .addTo(this)
            // Session rows are added only under expanded weeks, so collapsed weeks contribute a
            // single model.
            if (item.showDropdownMenu) {
                item.data.forEachIndexed { dropdownIndex, dropDownItem ->
                    BatchScheduleWeekDropdownItemModel_()
                        .id("${index}_${dropdownIndex} dropdown_item")
                        .data(dropDownItem)
                        .batchUserState(batchUserState)
                        .fromStorePurchase(isFromStorePurchase)
                        .goToLiveClass {
                            goToLiveClass?.invoke(dropDownItem.uid)
                        }
                        .goToTestInstructionScreen {
                            goToTestInstructionScreen?.invoke(dropDownItem.uid)
                        }
                        .onClickThreeDot {
                            // The three-dot menu goes through the shared click listener with
                            // OPEN_SESSION_BS and the session's bsData, not through this
                            // controller's lambdas.
                            clickListener.onClicked(ClickTypes.OPEN_SESSION_BS, dropDownItem.bsData)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
