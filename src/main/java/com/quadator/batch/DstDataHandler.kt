package com.quadator.batch

import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result

private class DstDataHandler(private val fragment: BatchDetailsFragment) : (Result?) -> Unit {
    override fun invoke(result: Result?) {
        // Null is forwarded to the controller, unlike the TTU handler, which skips it.
        fragment.batchesAboutController.setDstData(result)
    }
}
