/*
 * Models request progress as Loading, a Success with no payload, or an Error carrying the network
 * error data.
 */
package com.quadator.askadoubt.helper

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class ApiState {
  object Loading : ApiState()
  object Success : ApiState()
  class Error(val error: NetworkResponse.ErrorData) : ApiState()
}
