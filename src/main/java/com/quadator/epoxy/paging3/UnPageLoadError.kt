/*
 * Error raised into paging load results, carrying the network layer's error details.
 */
package com.quadator.epoxy.paging3

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

data class UnPageLoadError(
    val data: NetworkResponse.ErrorData = NetworkResponse.ErrorData()
) : Throwable()
