/*
 * Adapts a two-argument callback into a batch-landing click: each call ignores its string argument
 * and sends the batch, labelled with this section's index, to the controller's click listener.
 */
package com.quadator.presubscription

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.presubscription.interfaces.BatchType
import com.quadator.presubscription.interfaces.ClickTypes

internal class BatchSectionClickHandler(
    private val index: Int,
    private val controller: PreSubscriptionController
) : Function2<String, Datum, Unit> {
    override fun invoke(p1: String, batch: Datum) {
        controller.clickListener.onClicked(
            ClickTypes.ON_BATCH_LANDING_SCREEN_CLICK,
            BatchType("Non Hero Batch Section $index", batch, false)
        )
    }
}
