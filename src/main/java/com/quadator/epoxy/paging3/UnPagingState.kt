/*
 * UI-facing summary of paging progress, with one value per situation, derived from the library's
 * combined load states.
 */
package com.quadator.epoxy.paging3

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed interface UnPagingState {
    object Default : UnPagingState
    object FirstPageLoading : UnPagingState
    object NextPageLoading : UnPagingState
    object PreviousPageLoading : UnPagingState
    object NoMorePages : UnPagingState
    object EmptyData : UnPagingState
    /**
     * Holds the network error details so the UI can show them.
     */
    data class Error(val error: NetworkResponse.ErrorData) : UnPagingState
    object PageLoaded : UnPagingState
}
