/*
 * Callback that passes a confirmed AgeGroup straight to the held LoginActivity's
 * onAgeGroupConfirmationClick.
 */
package com.quadator.consumption.unacademyapp

import com.quadator.consumption.oldNetworkingModule.models.AgeGroup

private class ContinueToOldFlowAgeGroupConfirmAction(private val loginActivity: LoginActivity) : (AgeGroup) -> Unit {
    override fun invoke(ageGroup: AgeGroup) {
        loginActivity.onAgeGroupConfirmationClick(ageGroup)
    }
}
