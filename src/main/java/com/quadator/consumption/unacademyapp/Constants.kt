/*
 * Top-level string keys and labels for the login and registration flow: login-method identifiers,
 * key names for passing values between screens, screen names, and progress texts. As const vals,
 * their values are inlined into each caller at compile time, so a changed value reaches a caller
 * only after that caller is recompiled.
 */
package com.quadator.consumption.unacademyapp

const val MOBILE_NUMBER = "Mobile Number"
/**
 * These upper-case identifiers have different values from the lower-case LOGIN_* method values
 * further down, so a value from one set never equals one from the other.
 */
const val PHONE = "PHONE"
const val EMAIL = "EMAIL"
const val EMAIL_OTP = "EMAIL_OTP"
const val EMAIL_PHONE = "EMAIL_PHONE"
const val TRUE_CALLER = "TRUE_CALLER"
const val OPEN_REGISTER_SCREEN = "open_register_screen"
const val LOGIN = "LOGIN"
const val REGISTER = "REGISTER"

const val SCREEN_OPEN = "Screen Open"
const val SCREEN = "Screen"
const val LOGIN_SCREEN = "Login Screen"

const val IN = "IN"
const val STATE_OF_RESIDENCE = "State of residence"

const val REMOVE_CLOSE = "remove_close"

const val OPENED_FROM_BOTTOM_SHEET = "opened_from_bottom_sheet"

const val INDIA_PHONE_CODE = "+91"
const val PHONE_PARAM = "phone_param"
const val EMAIL_PARAM = "email_param"
const val DEFERRED_URL = "deferred_url"
const val RESEND_IN = "Resend OTP in"

const val LOGIN_TITLE_CASE = "Login"
const val LOGGING_IN = "Logging in.."
const val SUBMITTING = "Submitting..."
const val LOADING = "Loading ..."
const val VERIFICATION_TEXT_MESSAGE = "verification_text_message"
const val REQUEST_CODE_EMAIL = 1

const val USER_CHECK_REGISTRATION_TYPE = "user_check_registration_type"

const val LANDING_PAGE_HEADER_TITLE = "What's your number?"
const val SELECTED_COUNTRY_INFO = "selected_country_info"
const val IS_SIGNUP_WALL_EXP = "is_signup_wall_exp"

const val LOGIN_METHOD = "login_method"
const val LOGIN_MOBILE_OTP = "mobile_otp"
const val LOGIN_EMAIL_OTP = "email_otp"
const val LOGIN_EMAIL_PHONE_OTP = "email_phone_otp"
const val LOGIN_EMAIL_PASSWORD = "email_password"
const val REACT_NATIVE_SCREEN = "React Native Screen"

const val BOTTOM_SHEET_SOURCE_SCREEN = "bottom_sheet_source_screen"

const val LOGIN_BS_MODE = "login_bs_mode"

/**
 * Equals the SMS Retriever API's broadcast action in Google Play services, so a receiver filtering
 * on it gets those SMS broadcasts.
 */
const val BROADCAST_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"

const val SOURCE_SECTION = "source_section"
const val LOCAL_SOURCE = "source"

const val LOGGING_OUT = "Logging out"

const val SPLASH = "Splash"
