package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.consumption.analyticsmodule.sanitized

/**
 * Builds a new map on every call. A null batch or missing object details still yields every key,
 * each passed through sanitized().
 */
internal class HandoutBatchViewedDataLambda(
    private val currentBatch: BatchHandoutsData?,
    private val lpss: String?,
    private val isInterestedHandout: Boolean?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["goal_uid"] = currentBatch?.objectDetails?.goal?.uid.sanitized()
        params["goal_name"] = currentBatch?.objectDetails?.goal?.name.sanitized()
        params["last_primary_source_section"] = lpss.sanitized()
        // A null interest flag is reported as "No".
        params["is_interested_handout"] =
            if (isInterestedHandout == true) "Yes" else "No"
        params["batch_state"] = currentBatch?.objectDetails?.state.sanitized()
        params["batch_title"] = currentBatch?.objectDetails?.name.sanitized()
        params["batch_uid"] = currentBatch?.objectDetails?.uid.sanitized()
        params["start_date"] = currentBatch?.objectDetails?.startsAt.sanitized()
        params["end_date"] = currentBatch?.objectDetails?.completedAt.sanitized()
        return params
    }
}
