/*
 * Immutable pair of a PendingStatusMode and a goal identifier string.
 */
package com.quadator.payment.data.local

data class PendingStatusData(
    val mode: PendingStatusMode, val goalUid: String
)
