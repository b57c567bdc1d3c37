/*
 * Builds the rows of a batch's schedule info block: a class-timing row, a mock-test frequency row
 * and an access row. The first two rows come from BatchDetailData. The access row comes from the
 * first SKU in StoreSkuData, falling back to the current running subscription. showFrequency stops
 * after the first two rows, while showMockTest leaves out both the mock-test row and the access
 * row, so only the timing row can remain.
 */
package com.quadator.batch.util

import android.content.Context
import com.quadator.batch.R
import com.quadator.batch.model.BatchesScheduleInfoItem.BatchesScheduleInfoItemData
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.core.util.DateHelper

object BatchesScheduleControllerHelper {
    fun getScheduleInfoItem(
        batchDetailsData: BatchDetailData?,
        storeSkuData: StoreSkuData?,
        showFrequency: Boolean = false,
        context: Context,
        showMockTest: Boolean = false
    ): MutableList<BatchesScheduleInfoItemData> {
        val list = mutableListOf<BatchesScheduleInfoItemData>()
        val timeTypeValue = batchDetailsData?.timeType?.type
        // The timing row needs non-empty timeType text, a non-null timeType type and content that
        // is not RECORDED; if any check fails, the row is skipped without notice.
        batchDetailsData?.timeType?.text?.takeIf {
            it.isNotEmpty() && batchDetailsData.contentType != BatchViewModel.BatchContentType.RECORDED.type && timeTypeValue != null
        }?.let {
            list.add(
                BatchesScheduleInfoItemData(
                    it,
                    batchDetailsData.classFrequencyType?.ifEmpty { null }
                        ?.let { batchDetailsData.classFrequencyType },
                    BatchIconHelper.getClassTimeTypeDrawableV2(batchDetailsData.timeType?.type)
                )
            )
        }

        // Mock-test frequency is listed only for LIVE content whose frequency text is non-empty.
        if (showMockTest != true && batchDetailsData?.mockTestFrequencyType.isNullOrEmpty().not() && batchDetailsData?.contentType == BatchViewModel.BatchContentType.LIVE.type) {
            list.add(
                BatchesScheduleInfoItemData(
                    context.getString(R.string.batch_mock_test),
                    batchDetailsData?.mockTestFrequencyType ?: "",
                    R.drawable.attempt_mock_tests
                )
            )
        }
        if (showFrequency == true) {
            return list
        }
        val skuDataSku = storeSkuData?.skus?.firstOrNull()
        val displayDuration = skuDataSku?.displayDuration
        val currentRunningBatchSubscription = storeSkuData?.currentRunningBatchSubscription

        val accessEndDate = skuDataSku?.accessEndDate
            ?: currentRunningBatchSubscription?.expiredAt
        // Subscription duration is used only when there is no SKU at all; a SKU with a null
        // duration keeps duration null.
        val duration = skuDataSku?.duration
            ?: (if (skuDataSku == null) currentRunningBatchSubscription?.subscription?.duration else null)
        // isBuy means there is no fixed end date yet but the duration is known. Example: with no
        // subscription, a SKU duration set and accessEndDate null, isBuy is true, so the row reads
        // access available for plus displayDuration.
        val isBuy =
            if (currentRunningBatchSubscription?.subscription != null) currentRunningBatchSubscription.subscription?.accessEndDate == null && duration != null
            else skuDataSku?.accessEndDate.isNullOrEmpty() && duration != null


        val accessEnds = if (isBuy) {
            if (currentRunningBatchSubscription?.subscription == null)
                Pair(
                    context.getString(R.string.access_available_for),
                    displayDuration ?: ""
                ) else Pair(
                context.getString(R.string.access_available_till),
                (if (accessEndDate != null) DateHelper.getBatchAccessDate(accessEndDate) else null)
                    ?: ""
            )
        } else {
            // Otherwise the row shows the end date; a missing date leaves the value as an empty
            // string.
            Pair(
                context.getString(R.string.access_ends_on),
                (if (accessEndDate != null) DateHelper.getBatchAccessDate(accessEndDate) else null)
                    ?: ""
            )
        }

        if (showMockTest != true) {
            list.add(BatchesScheduleInfoItemData(accessEnds.first, accessEnds.second, R.drawable.batch_access_ends))
        }
        return list
    }
}
