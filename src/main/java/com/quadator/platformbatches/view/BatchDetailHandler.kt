/*
 * Applies a loaded batch group detail to the fragment. It stores the goal name, goal uid and the
 * detail on the fragment, sets the view model's batch uid, and runs the fragment's setup steps in
 * a fixed order. It then wires the share button, shows the details container, and fires the viewed
 * and loaded events.
 */
package com.quadator.platformbatches.view

import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.designsystem.platform.utils.show

class BatchDetailHandler(private val fragment: BatchGroupDetailsFragment) : (BatchGroupDetail?) -> Unit {

    override fun invoke(detailsData: BatchGroupDetail?) {
        fragment.apply {
            batchGoalName = detailsData?.goal?.name
            batchDetailData = detailsData
            batchGoalUid = detailsData?.goal?.uid
            // A null detail throws here, before any setup step runs; a missing batch uid becomes
            // an empty string.
            viewModel.batchUid = detailsData!!.batchUid.orEmpty()
            initUi()
            setupTabLayout()
            setupBatchImage(detailsData.isEnrolled.orFalse())
            setupBatchHeading()
            setupUserSubscription()
            setupEpoxy(detailsData)
            addLiveDataObservers()
            setupBatchGroupState(detailsData)
        }
        fragment.binding.share.setOnClickListener {
            fragment.shareBatch()
        }
        // The container is made visible only after every setup step has run.
        fragment.binding.batchDetailsContainer.show()
        fragment.sendBatchViewedEvent()
        fragment.trackScreenAsLoaded()
    }
}
