/*
 * Shared constants: timing thresholds, alpha values for enabled and disabled states, preference
 * keys and day counts for feedback prompts, and a generic error message.
 */
package com.quadator.consumption.basestylemodule.extensions

// TODO: Pick a better default
const val DEFAULT_SECONDS_BEFORE_LIVE = 10000L
const val SECONDS_BEFORE_LIVE_THRESHOLD = 600L
const val DISABLED_ALPHA = .75f
const val ENABLED_ALPHA = 1.0f


const val PLAYSTORE_FEEDBACK_PREF_KEY = "playstore_feedback"
const val PLAYSTORE_FEEDBACK_TIME_PREF_KEY = "playstore_feedback_time"
const val FEEDBACK_DAY_CONTROLLER = 3
const val FEEDBACK_DAY_SECONDARY_CONTROLLER = 3 * 7
/**
 * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, stored as a Double.
 */
const val FEEDBACK_TIME_CONTROLLER = (24 * 60 * 60 * 1000).toDouble()

const val GENERIC_ERROR_TEXT = "Something went wrong. Please try again"
