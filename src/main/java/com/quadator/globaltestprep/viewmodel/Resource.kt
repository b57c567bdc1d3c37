/*
 * Wraps optional data with a loading flag and an error paired with a callback.
 */
package com.quadator.globaltestprep.viewmodel

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

data class Resource<T>(
    val data: T? = null,
    val isLoading: Boolean = false,
    private val error: Pair<NetworkResponse.ErrorData, () -> Unit>? = null
)
