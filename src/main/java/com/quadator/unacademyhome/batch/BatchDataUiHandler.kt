/*
 * Forwards each batch detail value it receives, null included, to the fragment's setupBatchUi.
 */
package com.quadator.unacademyhome.batch

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData

class BatchDataUiHandler(val fragment: BatchDetailsFragment): (BatchDetailData?) -> Unit {
    override fun invoke(batchData: BatchDetailData?) {
        fragment.setupBatchUi(batchData)
    }
}
