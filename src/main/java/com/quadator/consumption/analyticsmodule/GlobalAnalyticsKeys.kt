/*
 * Declares snake_case keys for properties that describe the device, app, session and learner
 * rather than one event, as compile-time string constants that are inlined at each use.
 */
package com.quadator.consumption.analyticsmodule

const val DEVICE_ID = "device_id"
/**
 * The key string is "dark_mode", without the "is_" prefix that the constant name has.
 */
const val IS_DARK_MODE = "dark_mode"
const val PATH = "path"
const val OS = "os"
const val OS_VERSION = "os_version"
const val PLATFORM = "platform"
const val LEARNER_UID = "learner_uid"
const val SESSION_ID= "session_id"
const val IS_INVITED = "is_invited"
const val REFERRER_UID = "referrer_uid"
const val CURRENT_SCREEN = "current_screen"
const val FIRST_PRIMARY_SOURCE = "first_primary_source"
const val LAST_PRIMARY_SOURCE = "last_primary_source"
const val DEFAULT_GOAL_NAME = "default_goal_name"
const val DEFAULT_GOAL_UID = "default_goal_uid"
const val DAYS_SINCE_JOINING = "days_since_joining"
const val APP_VERSION = "app_version"
const val IS_NEW_DEVICE = "is_new_device"
const val BROWSER = "browser"
const val STATE = "state"

const val IS_VERIFIED = "is_verified"
const val LEARNER_USERNAME = "learner_username"
const val IS_SUBSCRIPTION_ACTIVE = "is_subscription_active"
const val SUBSCRIPTION_DURATION = "subscription_duration"
const val SUBSCRIPTION_END_DATE = "subscription_end_date"

/**
 * Each DEFAULT_ key is a distinct string from its counterpart above, for example
 * "default_is_subscription_active" versus "is_subscription_active", so both can be set side by
 * side.
 */
const val DEFAULT_IS_SUBSCRIPTION_ACTIVE = "default_is_subscription_active"
const val DEFAULT_SUBSCRIPTION_DURATION = "default_subscription_duration"
const val DEFAULT_SUBSCRIPTION_END_DATE = "default_subscription_end_date"
