/*
 * Declares the property keys that label values attached to analytics events, as top-level
 * compile-time string constants in snake_case, grouped under comments into areas such as batch,
 * course, educator, combat and live mentoring. Because each is a const val, its literal is inlined
 * wherever it is used, so changing a string changes the key only in code recompiled against it.
 * These names share one package namespace with the event-name and global-key constants, so a new
 * name must not repeat any of them.
 */
package com.quadator.consumption.analyticsmodule

const val TOPIC_ID = "topic_uid"
const val TOPOLOGY_ID = "topology_id"
const val TOPOLOGY_LEVEL = "topology_level"
const val TAP_ID = "tap_id"
const val TYPE = "type"
const val EVENT_STATUS = "event_status"
const val IS_LIVE = "is_live"
const val PURCHASE_TYPE = "purchase_type"
//Batch
const val BATCH_UID = "batch_uid"
const val BATCH_TITLE = "batch_title"

// Profile
const val IS_NEW_USER = "is_new_user"

//Course
const val COURSE_UID= "course_uid"
const val COURSE_TITLE = "course_title"
const val IS_ENROLLED= "is_enrolled"
const val COMBAT_CLASS= "combat_class"
const val IS_PLUS= "is_plus"
const val IS_SPECIAL = "is_special"

//Educator
const val EDUCATOR_UID= "educator_uid"
const val EDUCATOR_NAME= "educator_name"
const val EDUCATOR_USERNAME= "educator_username"

//TEST SERIES
const val TEST_SERIES_UID = "test_series_uid"
const val TEST_SERIES_TITLE = "test_series_title"

//Test
const val TEST_UID = "test_uid"
const val TEST_TYPE = "test_type"

//Profile

const val PROFILE_UID= "profile_uid"
const val PROFILE_USERNAME= "profile_username"

//Group
const val GROUP_SIZE= "group_size"

//Notes
const val LESSON_UID= "lesson_uid"
const val LESSON_NAME= "lesson_name"

//Course
const val LANGUAGE = "language"
const val GOAL_UID = "goal_uid"
const val GOAL_NAME = "goal_name"
const val PROGRAMME_TYPE = "programme_type"

//Plus subscription rating
const val PLUS_EXP_RATING = "plus_experience_rating"
const val USER_BOOKING_STATUS = "user_booking_status"
const val USER_LPU_STATUS = "user_lpu_status"
const val USER_TTU_STATUS = "user_ttu_status"

// Plus subscription questions
const val START_DATE = "start_date"
const val END_DATE = "end_date"
const val REFERRAL_CODE = "referral_code"

// User education details
const val CITY = "city"
const val LOGIN_MEDIUM = "login_medium"
const val GENDER = "gender"

//Credits

const val CREDITS_APPLIED = "credits_applied"

//Combat

const val COMBAT_TITLE = "combat_title"
const val COMBAT_UID = "combat_uid"
const val COMBAT_USER_STATE = "combat_user_state"
const val COMBAT_DURATION = "combat_duration"
const val COMBAT_START_DATE = "combat_start_date"
const val COMBAT_USER_LEVEL = "combat_user_level"
/**
 * The key written under this name is the string "week_number", not a leaderboard-named string.
 */
const val LEADERBOARD_WEEK = "week_number"
//Downloads
const val DOWNLOAD_STATUS = "download_status"
const val DOWNLOAD_TYPE = "download_type"

//Question
const val QUESTION_CONTENT = "question_content"
const val QUESTION_TYPE = "question_type"
const val QUESTION_UID = "question_uid"

//Response

const val RESPONSE_TEXT = "response_text"
const val RESPONSE_UID = "response_uid"

//Tabs

const val TAB = "tab"
const val RESEND = "resend"

// Save content
const val SAVE_CONTENT_UID = "save_content_uid"
const val SAVE_CONTENT_TYPE = "save_content_type"
const val SAVE_CONTENT_TITLE = "save_content_title"

//Live class
const val JOIN_TIME_DELAY = "join_time_delay"
const val IS_RESUMED = "is_resumed"
const val IS_REATTEMPT = "is_reattempt"

//Live Mentoring
const val LM_SESSION_ID = "lmp_session_id"
const val LM_SESSION_TYPE = "lmp_session_type"
const val LM_UPLOAD_MEDIUM = "upload_medium"
const val LM_BOOKING_TYPE = "lmp_booking_type"
const val LM_TOPIC_GROUP_TITLE = "topic_group_title"
const val LM_TOPIC_GROUP_ID = "topic_group_uid"
const val LM_TOPIC_TITLE = "topic_title"
/**
 * Holds the same "topic_uid" string as TOPIC_ID at the top, so a value set under either constant
 * lands on one key.
 */
const val LM_TOPIC_UID = "topic_uid"
const val LM_TIME_SLOT = "lmp_time_slot"
const val LM_DATE = "lmp_date"
const val LM_EDUCATOR_ASSIGNED = "is_educator_assigned"
const val LM_CANCELLATION_REASON = "lmp_cancellation_reason"
const val LM_SESSION_BALANCE = "lmp_session_balance"
const val LM_SESSION_SCHEDULED_DURATION = "lmp_session_scheduled_duration"
/**
 * Uses "lmp_join_time_delay", a separate key from the live-class JOIN_TIME_DELAY, which is
 * "join_time_delay".
 */
const val LM_SESSION_JOIN_DELAY = "lmp_join_time_delay"
const val IS_FIRST_TIME = "is_first_time"
const val IS_AUTOFILL = "is_autofill"
