package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.networkingModule.ApiState

/**
 * Initializer for the live-interaction latest session LiveData; every call creates a new instance.
 */
internal object LiveInteractionLatestSessionProvider : () -> MutableLiveData<ApiState<LiveMentorshipHome>> {
    override fun invoke(): MutableLiveData<ApiState<LiveMentorshipHome>> {
        // No initial value, so observers see nothing until the first ApiState is set.
        return MutableLiveData()
    }
}
