/*
 * Holds one mutable flag that says whether a referral data refresh is forced.
 */
package com.quadator.profile.api.data.local

data class RefreshReferralDataEvent(
    var isForcedRefresh: Boolean
)
