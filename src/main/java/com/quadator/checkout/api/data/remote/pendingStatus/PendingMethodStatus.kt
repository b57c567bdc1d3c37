/*
 * Holds an optional PendingMethodData under data, null when not supplied.
 */
package com.quadator.checkout.api.data.remote.pendingStatus

data class PendingMethodStatus(

    val data: PendingMethodData? = null
)
