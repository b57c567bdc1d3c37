/*
 * Carries optional data, a loading flag, and an optional error-callback pair.
 */
package com.quadator.openhouse.viewmodel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

data class Resource<T>(val data: T?, val isLoading: Boolean, val error: Pair<NetworkResponse.ErrorData, () -> Unit>?)
