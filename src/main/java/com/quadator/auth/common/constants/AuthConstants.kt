/*
 * Holds shared keys, limits, country presets and timer values for the login and OTP flows. Some of
 * these are used as bundle or intent keys.
 */
package com.quadator.auth.common.constants

import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import java.util.concurrent.TimeUnit

const val PHONE_NO = "phone_no"

const val COUNTRY_CODE = "country_code"

const val PHONE_PARAM_TC = "phone_param_true_caller"
const val COUNTRY_CODE_TC = "country_code_true_caller"

const val INVITATION_ID = "invitation_id"

const val DEFERRED_URL = "deferred_url"

const val IS_GOOGLE_PHONE_NO_FLOW = "is_google_phone_no_flow"

/**
 * Length of a valid phone number, with the country code left out.
 */
const val VALID_PHONE_NO_LENGTH = 10

/**
 * Preset country entry, built once on first access and shared by every user, so changing its
 * fields changes them everywhere.
 */
val IN_COUNTRY_INFO = CountryInfo().apply {
    code = "IN"
    name = "India"
    flag_icon_url = "https://static.cdn.example/thumbnail/country-flag-icons/in.png"
    phone_code = "91"
}

val US_COUNTRY_INFO = CountryInfo().apply {
    code = "US"
    name = "United States"
    flag_icon_url = "https://static.cdn.example/thumbnail/country-flag-icons/us.png"
    phone_code = "1"
}

const val COUNTRY_CODE_INDIA = "IN"

const val HELP_EMAIL = "help@support.example"

//Broadcast to get the OTP via sms
const val BROADCAST_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"

const val EMAIL_NOT_REGISTERED_ERROR_CODE = "E124"

/**
 * 60000 ms, the wait before an OTP can be resent.
 */
val RESEND_OTP_TIMER_DURATION = TimeUnit.MINUTES.toMillis(1)
/**
 * 1000 ms tick, so one resend wait spans 60 ticks.
 */
val RESEND_OTP_TIMER_INTERVAL = TimeUnit.SECONDS.toMillis(1)

// The app's OAuth client, sent with every login and signup request.
const val CLIENT_ID = "YOUR_CLIENT_ID"
const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
