package com.quadator.batch

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData

private class BatchDetailsLoadedHandler(private val fragment: BatchDetailsFragment) : (BatchDetailData?) -> Unit {
    override fun invoke(batchDetailData: BatchDetailData?) {
        // Runs even when the data is null; the controller is attached and the share link requested
        // afterwards.
        fragment.setupBatchUi(batchDetailData)
        fragment.binding.listViewBatchInfo.setController(fragment.storeBatchInfoController)
        fragment.viewModel.generateBatchPdpShareReferralLink(fragment.requireActivity())
    }
}
