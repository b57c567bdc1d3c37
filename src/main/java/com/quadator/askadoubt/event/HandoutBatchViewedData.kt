/*
 * Builds a new property map for a handout batch view on each call. It uses the goal, state, title,
 * uid and dates from the current batch's object details, plus the source section and interest
 * flag.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.consumption.analyticsmodule.sanitized

internal class HandoutBatchViewedData(
    private val currentBatch: BatchHandoutsData?,
    private val lpss: String?,
    private val isInterestedHandout: Boolean?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // Each batch field goes through safe calls, so a null currentBatch or null details still
        // produces every key, with null passed to sanitized(). getObjectDetails() is called again
        // for each key.
        params["goal_uid"] = currentBatch?.getObjectDetails()?.goal?.uid.sanitized()
        params["goal_name"] = currentBatch?.getObjectDetails()?.goal?.name.sanitized()
        params["last_primary_source_section"] = lpss.sanitized()
        // Only true gives "Yes"; false and null both give "No".
        params["is_interested_handout"] =
            if (isInterestedHandout == true) "Yes" else "No"
        params["batch_state"] = currentBatch?.getObjectDetails()?.state.sanitized()
        params["batch_title"] = currentBatch?.getObjectDetails()?.name.sanitized()
        params["batch_uid"] = currentBatch?.getObjectDetails()?.uid.sanitized()
        params["start_date"] = currentBatch?.getObjectDetails()?.startsAt.sanitized()
        params["end_date"] = currentBatch?.getObjectDetails()?.completedAt.sanitized()
        return params
    }
}
