/*
 * Collects session responses, logs each one and stores it as the view model's session data; a null
 * emission is stored too, replacing any previous value.
 */
package com.quadator.compete.viewmodels

import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.core.logger.UnLog
import kotlinx.coroutines.flow.FlowCollector

internal class CompeteSessionDataCollector(
    private val model: CompeteGamePlayViewModel,
) : FlowCollector<CompeteSessionResponse?> {
    override suspend fun emit(value: CompeteSessionResponse?) {
        UnLog.d(model.TAG, "addCompeteSessionListener: session data: $value")
        model.sessionData = value
    }
}
