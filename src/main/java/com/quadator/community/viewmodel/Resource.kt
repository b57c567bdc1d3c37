/*
 * Bundles optional data, a loading flag and an optional error paired with a no-argument callback.
 */
package com.quadator.community.viewmodel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

data class Resource<T>(
    val data: T? = null,
    val isLoading: Boolean = false,
    val error: Pair<NetworkResponse.ErrorData, () -> Unit>? = null
)
