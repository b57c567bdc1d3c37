/*
 * Pairs an optional user with an optional API state that wraps the GLO questionnaire response, so
 * both travel as one value.
 */
package com.quadator.consumption.setup.offlineCentre.data

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse

data class OfflineCentreOnboardingDataModel(
    private val privateUser: PrivateUser?,
    val apiResponse: ApiState<OfflineCentreGloQuestionResponse?>?
)
