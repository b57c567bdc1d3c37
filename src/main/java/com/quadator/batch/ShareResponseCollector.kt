package com.quadator.batch

import com.quadator.batch.customModels.CombinedBatchShareResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import kotlinx.coroutines.flow.FlowCollector

private class ShareResponseCollector(private val fragment: BatchDetailsFragment): FlowCollector<CombinedBatchShareResponse?> {
    override suspend fun emit(value: CombinedBatchShareResponse?) {
        // A null value leaves both share buttons as they were.
        value?.let {
            // The emission can arrive after the view is destroyed, so view access is skipped once
            // the binding is gone.
            if(fragment._binding == null) return@let
            fragment.binding.share.hide()
            fragment.binding.shareExp.show()
        }
    }
}
