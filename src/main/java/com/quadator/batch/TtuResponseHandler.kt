package com.quadator.batch

import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse

private class TtuResponseHandler(private val fragment: BatchDetailsFragment) : suspend (TTUResponse?) -> Unit {
    override suspend fun invoke(ttuResponse: TTUResponse?) {
        // A null response leaves the controller's existing TTU data unchanged.
        ttuResponse?.let {
            fragment.batchesAboutController.setTtuCMSData(it)
        }
    }
}
