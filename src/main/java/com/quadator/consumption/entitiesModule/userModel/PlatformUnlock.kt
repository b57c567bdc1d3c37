/*
 * Moshi-mapped pair of a nullable referral code and an unlock flag that defaults to false.
 */
package com.quadator.consumption.entitiesModule.userModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformUnlock (

    @Json(name = "referral_code") var referralCode: String?,
    @Json(name = "is_platform_unlocked") var isPlatformUnlocked: Boolean = false
)
