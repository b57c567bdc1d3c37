/*
 * Wraps a network error and an optional API id as a test-series UI item.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

data class ErrorUiModel(
    val error: NetworkResponse.ErrorData,
    val apiId: String? = null
) : TestSeriesBaseUiModel()
