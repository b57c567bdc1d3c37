/*
 * Extension functions on SpecialClassHomeV2ViewModel that pass page-session, click and impression
 * tracking to the view model's events object. Only onVisibilityChanged has logic of its own. It
 * builds a string key from the item type and id and passes it, with the position, to
 * impressionVisibilitySet.triggerImpressionViewedEventOnce, whose lambda maps the item to
 * impression data and sends it.
 */
package com.quadator.specialclass.analytics

import com.quadator.consumption.analyticsmodule.ImpressionTrackingDataV2
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.helper.mapToImpressionData
import com.quadator.specialclass.helper.triggerImpressionViewedEventOnce
import com.quadator.specialclass.viewmodel.SpecialClassHomeV2ViewModel

/**
 * The session event uses the view model's currentGoal as it is at the time of the call.
 */
fun SpecialClassHomeV2ViewModel.trackPageSessionEvent(pageSessionId: String) {
    events.trackLearnerPageSession(
        goal = currentGoal,
        pageSessionId = pageSessionId,
    )
}

fun SpecialClassHomeV2ViewModel.trackComponentClick(trackingData: ImpressionTrackingDataV2) {
    events.trackComponentClicked(trackingData)
}

fun <T> SpecialClassHomeV2ViewModel.onVisibilityChanged(
    item: T,
    position: Int,
    horizontalSlotNumber: Int?,
    verticalSlotNumber: Int?,
    entityType: String?,
    entityContentType: String?,
    lpss: String?,
    itemType: String?,
    blockNumber: Int?,
    pageSessionId: String,
    selectedFilter: String?
) {
    fun getItemTag(
        type: String?,
        id: String?
    ): String {
        // orEmpty keeps the key stable for nulls: type "card" with id "x9" gives "card_x9", and
        // both null give "_".
        return "${type.orEmpty()}_${id.orEmpty()}"
    }

    // Only Datum and FilterUIData are handled, and any other item type falls through without
    // sending anything. The two branches are identical except that Datum supplies uid and
    // FilterUIData supplies id.
    when (item) {
        is Datum -> {
            impressionVisibilitySet.triggerImpressionViewedEventOnce(
                scheduledClassUid = getItemTag(itemType, item.uid),
                viewState = position
            ) {
                // Both branches pass the same fixed 1 and null as the fifth and sixth arguments.
                item.mapToImpressionData(
                    entityType,
                    entityContentType,
                    horizontalSlotNumber,
                    verticalSlotNumber,
                    1,
                    null,
                    lpss,
                    blockNumber,
                    pageSessionId,
                    selectedFilter
                ).also { impressionTrackingData ->
                    events.trackImpressionViewed(
                        impressionTrackingData
                    )
                }
            }
        }

        is FilterUIData -> {
            impressionVisibilitySet.triggerImpressionViewedEventOnce(
                scheduledClassUid = getItemTag(itemType, item.id),
                viewState = position
            ) {
                item.mapToImpressionData(
                    entityType,
                    entityContentType,
                    horizontalSlotNumber,
                    verticalSlotNumber,
                    1,
                    null,
                    lpss,
                    blockNumber,
                    pageSessionId,
                    selectedFilter
                ).also { impressionTrackingData ->
                    events.trackImpressionViewed(
                        impressionTrackingData
                    )
                }
            }
        }
    }
}
