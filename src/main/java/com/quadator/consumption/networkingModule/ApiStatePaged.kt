/*
 * The states of a paged list load, split by first versus later pages and by why a result is empty.
 */
package com.quadator.consumption.networkingModule

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class ApiStatePaged {
    object FirstPageLoading : ApiStatePaged()
    object NextPageLoading : ApiStatePaged()
    object Success : ApiStatePaged()
    /**
     * Keeps the number of the page that failed, so the caller can tell a failed first page from a
     * failed later one.
     */
    class Error(
        val pageNo: Int,
        val error: NetworkResponse.ErrorData
    ) : ApiStatePaged()

    object EmptyData : ApiStatePaged()
    object EmptyDataFilter : ApiStatePaged()
    object NoMorePage : ApiStatePaged()
}
