/*
 * Declares the analytics event names as top-level string constants; unlike the snake_case keys,
 * these are human-readable titles, most in an "Area - Action" form such as "Live Mentoring -
 * Started" or "Setup - Course Added". Each is a const val, so every use inlines the literal text,
 * and the string itself, not the Kotlin name, is what identifies an event. Several constants hold
 * the same string, so code that tells events apart by value cannot tell those apart.
 */
package com.quadator.consumption.analyticsmodule

// event names
const val ENROLLMENTS_SECTION = "Enrollments Section Viewed"
const val FOLLOWING_SECTION = "Following Section Viewed"
const val DOWNLOADS_SECTION = "Downloads Section Viewed"
const val UPDATES_SECTION = "Updates Section Viewed"
/**
 * Holds the same text as SAVE_VIEWED further down, so both constants name one event.
 */
const val SAVED_SECTION = "Save - Save Viewed"
const val RATING_SECTION = "Ratings - Ratings Section Viewed"
const val HISTORY_SECTION = "History Section Viewed"
const val SETTINGS_SECTION = "Settings Section Viewed"
const val HOW_IT_WORKS_CLICKED = "How It Works Clicked"
const val ONBOARDING_FIRST_APP_OPEN = "First App Open"
const val ONBOARDING_LANGUAGE_SELECTED = "Onboarding - Language Selected"
const val ONBOARDING_GOAL_SELECTED = "Onboarding - Goal Selected"
const val ONBOARDING_OTP_REQUESTED = "Login - OTP Requested"
const val ONBOARDING_OTP_SUBMITTED = "Login - OTP Submitted"
const val ONBOARDING_LOGIN_SUCCESSFUL = "Login - Successful"
const val LEARNING_PREFERENCES_STARTED = "Learning Preferences - Started"
const val LEARNING_PREFERENCES_QUESTION = "Learning Preferences - Question"
const val LEARNING_PREFERENCES_ONBOARDING_COMPLETED =
    "Learning Preferences - Onboarding Completed"
const val DOWNLOAD_STARTED = "CLX -Lesson Download Started"
const val COURSE_ADDED = "Setup - Course Added"
const val BATCH_ADDED = "Setup - Batch Added"
/**
 * Holds the upper-case word "HOME" rather than an "Area - Action" title, unlike the names around
 * it.
 */
const val TAB_NAME_PRE_SUB = "HOME"
const val EVENT_MENU_CLICKED = "Tab - Menu Clicked"
const val EVENT_PROFILE_CLICKED = "Tab - Profile Clicked"
const val EVENT_PLANNER_CLICKED = "Tab - Planner Clicked"
const val EVENT_BROWSE_CLICKED = "Browse - Browse Section Clicked"
const val COMBAT_STARTED = "Combat - Started"
const val EVENT_COMBAT_SECTION_CLICKED = "Combat - Combat Section Clicked"
const val EVENT_NOTES_CLICKED = "Notes - Notes Section Clicked"
const val EVENT_SEARCH_CLICKED = "Search - Search Clicked"
const val EVENT_SEARCH_RESULT_CLICKED = "Search - Result Clicked"
const val EVENT_SYLLABUS_SECTION_CLICKED = "Syllabus Section Clicked"
/**
 * Same string as TRY_MOCK_TEST further down, so the two constants produce one event name.
 */
const val EVENT_TEST_N_PRACTICE_VIEWED = "Tests & Practice Section Viewed"
const val EVENT_PLUS_FEEDBACK_CHOICES = "Plus Subscription Feedback Choices"
const val EVENT_PLUS_SUBSCRIPTION_RATING = "Plus Subscription Rating"
const val EVENT_ASK_A_DOUBT_CLICKED = "Ask a Doubt - Started"
/**
 * Holds a live mentoring title and is a different string from SEE_ALL_CLICKED, which is "See All
 * Clicked".
 */
const val EVENT_SEE_ALL_CLICKED = "Live Mentoring - See All Past Sessions"
const val EVENT_LIVE_MENTOR_SHIP_CLICKED = "Live Mentoring - Menu Clicked"
const val EVENT_LM_DETAIL_ENTERED =
    "Live Mentoring - Details Entered"
const val EVENT_LM_SUBJECT_DETAILS_SELECTED =
    "Live Mentoring - Subject Details Selected"
const val EVENT_LM_SESSION_TYPE_SELECTED =
    "Live Mentoring - Session Type Selected"
const val EVENT_LM_TIME_SLOT_SELECTED =
    "Live Mentoring - Time Slot Selected"
const val EVENT_LM_SESSION_CONFIRM_CLICKED =
    "Live Mentoring - Session Confirmed"
const val EVENT_LM_STARTED =
    "Live Mentoring - Started"
const val EVENT_LM_LIVE_BOOKING_CLICKED =
    "Live Mentoring - Booking Clicked"
const val EVENT_LM_BOOK_AGAIN_CLICKED =
    "Live Mentoring - Repeat Booking Clicked"
const val EVENT_LM_RECORDED_SESSION_VIEWED =
    "Live Mentoring - Recorded Session View"
const val EVENT_LM_SESSION_CANCEL_REQUEST_CLICKED =
    "Live Mentoring - Session Cancellation Requested"
const val PLANNER_CALENDAR_VIEWED = "Planner - Calendar Viewed"
const val PLANNER_CALENDAR_DATE_SELECTED = "Planner - Calendar Date Selected"
const val PLANNER_EVENT_CLICKED = "Planner - Event Clicked"
const val ACHEIVEMENT_SECTION_VIEWED = "Achievements Section Viewed"
const val REFER_CLICKED = "Refer - Clicked"
const val EVENT_REFER_VIEWED = "Refer - Impression"
/**
 * Holds a "Setup - " title, a different string from the "Learning Preferences - " names near the
 * top of the list.
 */
const val LEARNING_PREFERENCES_FINISHED = "Setup - GLO Preferences Finished"
const val SEE_ALL_CLICKED = "See All Clicked"
const val HAT_SHARED = "Learner Hat Shared"

// profile
const val EDUCATOR_PROFILE_VIEWED = "Educator Profile Viewed"

// Course
const val COURSE_VIEWED = "Course Viewed"
const val COURSE_ADDITION_STARTED ="Setup - Course Addition Started"
const val BATCH_ABOUT_CLICKED = "Setup - Batch About Clicked"
const val COURSE_ABOUT_CLICKED = "Setup - Course About Clicked"
const val COURSE_ADDITION_COMPLETED = "Setup - Course Addition Completed"
const val BATCH_ADDITION_COMPLETED = "Setup - Batch Addition Completed"
const val GROUP_LEARNER_CLICKED = "Group - Group Learner profile Clicked"
const val BATCH_ADDITION_STARTED="Setup - Batch Addition Started"
const val BATCH_ADDITION_SKIPPED = "Setup - Batch Addition Skipped"

const val TEST_SERIES_VIEWED = "Test Series Viewed"
const val TEST_STARTED = "Test - Test Started"
const val CREDIT_SECTION = "Credits - Credits Section Viewed"
const val GOAL_LEVEL_LEADERBOARD_VIEWED = "Goal Level LeaderBoard Viewed"

/**
 * Differs from DOWNLOADS_SECTION, which is "Downloads Section Viewed", by its "Download - "
 * prefix, so the two name separate events.
 */
const val DOWNLOAD_SECTION_VIEWED = "Download - Downloads Section Viewed"

const val SAVE_CONTENT= "Save - Save Content"
const val UNSAVE_CONTENT = "Save - Unsave Content"
const val SAVE_VIEWED = "Save - Save Viewed"

// Group
const val GROUP_VIEWED = "Group - Group Viewed"

const val TRY_MOCK_TEST = "Tests & Practice Section Viewed"
const val TRY_LIVE_QUIZ = "Quiz - Live Quiz Clicked"


// Batch
const val BATCH_VIEWED = "Batch Viewed"

const val CHECKOUT_STARTED = "Checkout - Started"

const val TTU_CLICKED = "TTU - Talk to Quadator Clicked"
const val BOOK_CLASS_CLICKED = "Book A Class - Clicked"
const val BOOK_DIFFERENT_CLASS_CLICKED = "Book A Class - Book Different Class Clicked"
const val BOOK_NEW_CLASS_CLICKED = "Book A Class - New Booking Started"
