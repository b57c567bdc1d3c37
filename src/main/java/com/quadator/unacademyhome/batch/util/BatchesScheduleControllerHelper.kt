/*
 * Builds the schedule info rows for a batch screen from batch details and optional store SKU data.
 * A class-timing row and a mock-test frequency row come from BatchDetailData when their text is
 * present. Then at most one "Batch access ends on" row is added, taken from the first source that
 * applies: the purchased state's expiry, the expired-subscription date when opened from a store
 * purchase, or the first SKU's access end date for a free store user. Users judged Plus by
 * SubscriptionType.isPlusUser never get this row from the first two sources. Every date passes
 * through DateHelper.getBatchAccessDate.
 */
package com.quadator.unacademyhome.batch.util

import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.model.BatchesScheduleInfoItem

object BatchesScheduleControllerHelper {

    fun getScheduleInfoItem(
        data: BatchDetailData?,
        storeSkuData: StoreSkuData?,
        isFromStorePurchase: Boolean
    ): List<BatchesScheduleInfoItem.BatchesScheduleInfoItemData> {
        val result = ArrayList<BatchesScheduleInfoItem.BatchesScheduleInfoItemData>()
        // The expired-subscription date is used only by the second access-end branch.
        val bata = storeSkuData?.expiredBatchSubscriptionDate

        // Needs both a timing type and non-empty text; the type chooses the icon, and a non-empty
        // class frequency becomes the subtitle, otherwise it is null.
        if (data?.timeType?.type != null &&
            !(data.timeType?.text.isNullOrEmpty())
        ) {
            result.add(
                BatchesScheduleInfoItem.BatchesScheduleInfoItemData(
                    dynamicTitle = data.timeType?.text ?: "",
                    icon = BatchIconHelper.getClassTimeTypeDrawableV2(data.timeType?.type),
                    subtitle = if (!data.classFrequencyType.isNullOrEmpty()) data.classFrequencyType else null
                )
            )
        }

        // A null data makes this check true for null, so no mock-test row is added.
        if (!data?.mockTestFrequencyType.isNullOrEmpty()) {
            result.add(
                BatchesScheduleInfoItem.BatchesScheduleInfoItemData(
                    dynamicTitle = "Mock tests",
                    icon = R.drawable.attempt_mock_tests,
                    subtitle = data?.mockTestFrequencyType ?: ""

                )
            )
        }

        val userBatchAccessState = storeSkuData?.userBatchAccessState
        val subsType = storeSkuData?.getSubscriptionType()

        // A StorePurchased state with a null expiredAt adds no row, and the later branches are not
        // tried.
        if (userBatchAccessState is BatchUserState.StorePurchased &&
            !SubscriptionType.isPlusUser(subsType)
        ) {
            userBatchAccessState.expiredAt?.let { expiredAt ->
                val accessDate = DateHelper.getBatchAccessDate(expiredAt)
                result.add(
                    BatchesScheduleInfoItem.BatchesScheduleInfoItemData(
                        "Batch access ends on",
                        accessDate,
                        R.drawable.batch_access_ends
                    )
                )
            }
        } else if (isFromStorePurchase && !SubscriptionType.isPlusUser(subsType) && !bata.isNullOrEmpty()) {
            // Reached only for states other than StorePurchased, since a non-Plus StorePurchased
            // user always takes the first branch.
            val formatsatedDate = DateHelper.getBatchAccessDate(bata)
            result.add(
                BatchesScheduleInfoItem.BatchesScheduleInfoItemData(
                    "Batch access ends on",
                    formatsatedDate,
                    R.drawable.batch_access_ends
                )
            )
        } else if (isFromStorePurchase && userBatchAccessState is BatchUserState.FreeUserStore) {
            // Only the first SKU is consulted, and Plus status is not checked; a missing SKU list
            // or end date adds nothing.
            storeSkuData?.skus?.firstOrNull()?.accessEndDate?.let { endTime ->
                result.add(
                    BatchesScheduleInfoItem.BatchesScheduleInfoItemData(
                        "Batch access ends on",
                        DateHelper.getBatchAccessDate(endTime),
                        R.drawable.batch_access_ends
                    )
                )
            }
        }

        return result
    }
}
