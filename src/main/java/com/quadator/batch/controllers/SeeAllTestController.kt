/*
 * Renders a list of tests as Epoxy rows, and each row passes its uid to goToTestInstructionScreen
 * when tapped. Assigning data starts a rebuild at once, while batchUserState and
 * isFromStorePurchase are read only at the next build, so they should be set before data.
 */
package com.quadator.batch.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.R
import com.quadator.batch.customModels.BatchTestData
import com.quadator.batch.model.BatchesTestModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState

class SeeAllTestController(private val context: Context) :
    AsyncEpoxyController() {

    var batchUserState: BatchUserState? = null
    var isFromStorePurchase: Boolean = false
    var data: List<BatchTestData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var goToTestInstructionScreen: ((testId: String) -> Unit)? = null


    override fun buildModels() {
        data?.forEachIndexed { index, data ->
            if (index == 0) {
                addSpacer("starting_spacing", 16f)
            }
            // The id joins index and uid, so index 0 with uid "t1" gives "batch_test_item_0 t1".
            BatchesTestModel_()
                .id("batch_test_item_" + index + " " + data.uid)
                .data(data)
                .goToTestInstructionScreen {
                    goToTestInstructionScreen?.invoke(data.uid)
                }
                .fromStorePurchase(isFromStorePurchase)
                .batchUserState(batchUserState)
                .addTo(this)
        }

    }

    /**
     * When no color is passed, the colorBase1 theme attribute is resolved from context on each
     * call; the height defaults to 8.
     */
    private fun addSpacer(
        id: String,
        height: Float = 8f,
        color: Int = context.getColorFromAttr(R.attr.colorBase1)
    ) {
        Divider_()
            .id("spacer_$id")
            .height(height)
            .color(color)
            .addTo(this)
    }

}
