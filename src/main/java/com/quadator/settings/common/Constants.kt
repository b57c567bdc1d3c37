/*
 * Holds shared keys, two preset country records and the resend-OTP countdown timing.
 */
package com.quadator.settings.common

import com.quadator.consumption.entitiesModule.userModel.CountryInfo
import java.util.concurrent.TimeUnit

const val VERIFICATION_TYPE = "verification_type"
const val EMAIL = "email"

val US_COUNTRY_INFO = CountryInfo("US", "United States", "https://static.cdn.example/thumbnail/country-flag-icons/us.png", "1")
val IN_COUNTRY_INFO = CountryInfo("IN", "India", "https://static.cdn.example/thumbnail/country-flag-icons/in.png", "91")

const val IN = "IN"

/**
 * The countdown lasts one minute and ticks once a second, so 60000 / 1000 gives 60 ticks per
 * countdown.
 */
val RESEND_OTP_TIMER_DURATION: Long = TimeUnit.MINUTES.toMillis(1)
val RESEND_OTP_TIMER_INTERVAL: Long = TimeUnit.SECONDS.toMillis(1)
