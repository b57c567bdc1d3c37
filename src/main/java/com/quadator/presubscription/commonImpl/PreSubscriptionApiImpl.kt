/*
 * Bridges three calls. It returns a list of goal ids from PreSubscriptionViewModel, opens
 * TopicGroupHomeFeedActivity for a topic group, and fetches daily scholarship test details from
 * PreSubscriptionRepository.
 */
package com.quadator.presubscription.commonImpl

import android.content.Context

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.presubscription.repository.PreSubscriptionRepository
import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity
import com.quadator.presubscription.viewModel.PreSubscriptionViewModel

class PreSubscriptionApiImpl(private val preSubscriptionViewModel: PreSubscriptionViewModel,private val preSubscriptionRepository:PreSubscriptionRepository):PreSubscriptionApi{
    /**
     * The getter has no backing field, so every read asks the view model again rather than
     * returning a stored list.
     */
    override val doubtsAbEnabledGoalIds: List<String>
        get() = preSubscriptionViewModel.getDoubtAbEnabledGoalIds()

    override fun goToTopicGroupHomeFeedActivity(context: Context, topicGroupUid: String, topicGroupName: String) {
        TopicGroupHomeFeedActivity.startActivity(context,topicGroupUid,topicGroupName)
    }

    /**
     * goalUid may be null and is passed straight to the repository. This method does not switch
     * dispatchers itself, and it returns the repository's NetworkResponse of Result or
     * ErrorResponse unchanged.
     */
    override suspend fun fetchDailyScholarshipTestDetails(goalUid:String?): NetworkResponse<Result, ErrorResponse> {
        return preSubscriptionRepository.fetchDailyScholarshipTestDetails(goalUid)
    }
}
