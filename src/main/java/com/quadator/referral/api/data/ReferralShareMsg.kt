/*
 * Mutable pair of a share message and a timestamp, both nullable.
 */
package com.quadator.referral.api.data

data class ReferralShareMsg(
    var shareMsg: String?,
    var timeStamp: Long?
)
