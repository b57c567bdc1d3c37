package com.quadator.livementorship.paging

sealed class ApiState {
    object Success : ApiState()
    object Loading : ApiState()
    /**
     * The throwable stays private, so observers can only tell that a failure happened.
     */
    class Error(private val error: Throwable) : ApiState()
}
