/*
 * The three states of a single API call: loading, success with typed data, or error.
 */
package com.quadator.consumption.networkingModule

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class ApiState<out T> {
    object Loading : ApiState<Nothing>()
    class Success<out T>(val data: T) : ApiState<T>()
    class Error(val error: NetworkResponse.ErrorData) : ApiState<Nothing>()
}
