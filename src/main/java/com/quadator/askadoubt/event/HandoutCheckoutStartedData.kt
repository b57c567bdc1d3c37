/*
 * Builds a new property map when a handout checkout starts. It holds the goal, source section and
 * interest flag, and a purchase type worked out from the batch's goal uid and the user. The source
 * is added for the AI ask-a-doubt flow only.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

internal class HandoutCheckoutStartedData(
    private val currentBatch: BatchHandoutsData?,
    private val lpss: String?,
    private val isInterestedHandout: Boolean?,
    private val user: PrivateUser?,
    private val events: AskADoubtEvents,
    private val source: String?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["goal_uid"] = currentBatch?.getObjectDetails()?.goal?.uid.sanitized()
        params["goal_name"] = currentBatch?.getObjectDetails()?.goal?.name.sanitized()
        params["last_primary_source_section"] = lpss.sanitized()
        params["is_interested_handout"] =
            if (isInterestedHandout == true) "Yes" else "No"
        // The goal uid and user may both be null and are passed on unchanged. Only the returned
        // value is run through sanitized().
        params["purchase_type"] = getSubscriptionType(
            currentBatch?.getObjectDetails()?.goal?.uid,
            user
        ).sanitized()
        // The source key is absent from the map unless the view model reports the AI flow.
        if (events.aadViewModel.isAIAad)
            params["source"] = source.sanitized()
        return params
    }
}
