/*
 * Represents a weekly summary request as loaded UI data, a network error, or still loading.
 */
package com.quadator.unacademyhome.profile.viewmodel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.profile.uidata.WeeklySummaryUIData

sealed class ApiState {
    class Success(val data: WeeklySummaryUIData) : ApiState()
    class Error(val error: NetworkResponse.ErrorData) : ApiState()
    /**
     * A single shared object, since loading carries no data.
     */
    object Loading : ApiState()
}
