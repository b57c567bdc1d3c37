package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonClass

/**
 * The user a referral code belongs to.
 */
@JsonClass(generateAdapter = true)
data class ReferrerUser(
    val username: String
)
