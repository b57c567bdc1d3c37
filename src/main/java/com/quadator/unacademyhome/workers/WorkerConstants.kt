/*
 * Holds the work names, tags and input-data keys shared by the planner sync workers, plus paging
 * limits and time offsets, and derives their date bounds. Each date helper shifts the current time
 * by whole months in the default calendar, then snaps it to the first or last day of that month at
 * midnight, so results follow the device clock and time zone.
 */
package com.quadator.unacademyhome.workers

import java.util.Calendar
import java.util.Date

internal const val SYNC_WORK = "sync_work"
internal const val MONTHLY_SYNC = "monthly_sync"
internal const val ONESHOT_WORK = "oneshot_work"
internal const val INITIAL_WORK = "initial_work"
internal const val DELETION_WORK = "deletion_work"
internal const val MONTHLY_INITIAL_WORK = "monthly_initial_work"
internal const val SYNC_TAG = "sync_tag"
internal const val ONESHOT_TAG = "oneshot_tag"
internal const val KEY_GOAL_ID = "goal_id"
internal const val KEY_GOAL_ID_ONESHOT = "goal_id_oneshot"
internal const val KEY_GOAL_ID_DELETION = "goal_id_deletion"
internal const val KEY_IS_MONTHLY_SYNC = "is_monthly_sync"
internal const val KEY_NEXT_CALL = "next_call"
internal const val KEY_LAST_ITEM_ID = "last_item_id"
internal const val KEY_EPOCH = "epoch"
internal const val KEY_EPOCH_ONESHOT = "epoch_oneshot"
internal const val KEY_MONTHLY_INITIAL_WORK_GOAL_ID = "monthly_initial_work_goal_id"
internal const val KEY_MONTHLY_INITIAL_WORK_IS_ONGOING = "monthly_initial_work_is_ongoing"
internal const val SHOULD_SYNC_AGAIN = "should_sync_again"
internal const val IS_RETRYING = "is_retrying"
internal const val IS_ONGOING = "is_ongoing"
internal const val IS_TWO_YEAR_SYNC_COMPLETE = "is_two_year_sync_complete"
internal const val KEY_FAILURE = "failure"
internal const val POPULATION_TAG = "population_tag"
internal const val POPULATION_WORK = "population_work"
internal const val INITIAL_TAG = "initial_tag"
internal const val DELETION_TAG = "deletion_tag"
internal const val MONTHLY_INITIAL_TAG = "monthly_initial_tag"
internal const val SHOULD_DO_POPULATION_AGAIN = "should_do_population_again"
internal const val SHOULD_START_PERIODIC = "should_start_periodic"
internal const val SHOULD_DO_SEVEN_DAYS_AGAIN = "should_do_seven_days_again"
internal const val PERIODIC_TAG = "periodic_tag"
internal const val PERIODIC_WORK = "periodic_work"
internal const val SEVEN_DAY_WORK = "seven_day_work"
internal const val SEVEN_DAY_TAG = "seven_day_tag"

internal const val KEY_LIMIT = "limit"
internal const val KEY_OFFSET = "offset"
internal const val KEY_LIMIT_ONESHOT = "limit_oneshot"
internal const val KEY_OFFSET_ONESHOT = "offset_oneshot"
const val ACTIVITY_AT_BASE_CHECK = 1546353816000L
// two years (730 days) in milliseconds
const val SYNC_OFFSET = 63072000000L
// one day in milliseconds
const val ONE_SHOT_OFFSET = 86400000L
const val DEFAULT_ONE_SHOT_LIMIT = 30
const val DEFAULT_SYNC_LIMIT = 15
/**
 * Equals 86400, seconds in a day, while ONE_SHOT_OFFSET holds that span in milliseconds.
 */
const val DURATION_UPPER_LIMIT_CHECK = 24 * 60 * 60
const val DEFAULT_OFFSET = 0

/**
 * Three months back, snapped to the month start: on 15 May at 10:30 it yields 1 Feb at 00:00.
 */
internal fun deletionCheckForPastDate(): Date {
    val calendarInstance = Calendar.getInstance()
    calendarInstance.add(Calendar.MONTH, -3)
    val oldDate = calendarInstance.time
    return oldDate.getMonthStartCalender()
}

/**
 * The past-date bound moved one day earlier, so on 15 May it yields 31 Jan at 00:00.
 */
internal fun deletionCheckForInitialWorker(): Date {
    val calendarInstance = Calendar.getInstance()
    calendarInstance.add(Calendar.MONTH, -3)
    val oldDate = calendarInstance.time
    calendarInstance.time = oldDate.getMonthStartCalender()
    calendarInstance.add(Calendar.DATE, -1)
    return calendarInstance.time
}

/**
 * Keeps year and month but sets the day to 1 and clears the clock, so any two dates in one month
 * give equal results.
 */
fun Date.getMonthStartCalender(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.set(Calendar.DATE, 1)
    return calendar.time
}

/**
 * Returns midnight starting the month's last day, not its final millisecond, so later times that
 * day fall after it; getActualMaximum gives 29 for a leap-year February.
 */
fun Date?.getMonthEndCalender(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
    return calendar.time
}

/**
 * On 15 May this yields 31 Aug at 00:00.
 */
internal fun deletionCheckForFutureDate(): Date {
    val calendarInstance = Calendar.getInstance()
    calendarInstance.add(Calendar.MONTH, 3)
    val oldDate = calendarInstance.time
    return oldDate.getMonthEndCalender()
}

/**
 * Opens the same month whose last day deletionCheckForFutureDate returns: on 15 May, 1 Aug at
 * 00:00.
 */
internal fun dateCheckForMonthlySync(): Date {
    val calendarInstance = Calendar.getInstance()
    calendarInstance.add(Calendar.MONTH, 3)
    val oldDate = calendarInstance.time
    return oldDate.getMonthStartCalender()
}

/**
 * Null falls back to the current time; otherwise midnight on the last day of startTime's own
 * month, so 10 Mar gives 31 Mar.
 */
internal fun getMonthAfterLastItemForWorker(startTime: Date?): Date {
    if (startTime == null) {
        return Date()
    }
    val calendar = Calendar.getInstance()
    val monthEndTime = startTime.getMonthEndCalender()
    calendar.time = monthEndTime
    return calendar.time
}
