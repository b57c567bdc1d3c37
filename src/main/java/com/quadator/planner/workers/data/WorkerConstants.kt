/*
 * Holds string keys and names grouped by kind of work, numeric offset and limit defaults, and date
 * helpers that compute cut-off points from the current moment in the default Calendar.
 * getMonthEndCalender clears the time of day and moves to the month's last day. The three-month
 * helpers shift now by three months before rounding to a month boundary through it or the imported
 * getMonthStartCalender. Each helper reads the clock per call, so results change as months pass.
 */
package com.quadator.planner.workers.data

import com.quadator.planner.api.data.local.getMonthStartCalender

import java.util.Calendar
import java.util.Date

//periodic
const val PERIODIC_TAG = "periodic_tag"
const val PERIODIC_WORK = "periodic_work"
const val KEY_NEXT_CALL = "next_call"
const val KEY_GOAL_ID_DELETION = "goal_id_deletion"
const val DELAY = "delay"

//deletion
const val DELETION_TAG = "deletion_tag"
const val DELETION_WORK = "deletion_work"

//oneshot
const val ONESHOT_TAG = "oneshot_tag"
const val ONESHOT_WORK = "oneshot_work"
const val KEY_OFFSET_ONESHOT = "offset_oneshot"
const val KEY_LIMIT_ONESHOT = "limit_oneshot"
const val KEY_GOAL_ID_ONESHOT = "goal_id_oneshot"
const val KEY_EPOCH_ONESHOT = "epoch_oneshot"


//sync
const val SYNC_TAG = "sync_tag"
const val SYNC_WORK = "sync_work"
const val KEY_OFFSET = "offset"
const val KEY_LIMIT = "limit"
const val KEY_GOAL_ID = "goal_id"
const val KEY_LAST_ITEM_ID = "last_item_id"
const val KEY_EPOCH = "epoch"


const val INITIAL_TAG = "initial_tag"
const val INITIAL_WORK = "initial_work"
const val IS_TWO_YEAR_SYNC_COMPLETE = "is_two_year_sync_complete"

const val MONTHLY_SYNC = "monthly_sync"
const val KEY_IS_MONTHLY_SYNC = "is_monthly_sync"
const val MONTHLY_INITIAL_WORK = "monthly_initial_work"
const val MONTHLY_INITIAL_TAG = "monthly_initial_tag"
const val KEY_MONTHLY_INITIAL_WORK_IS_ONGOING = "monthly_initial_work_is_ongoing"
const val KEY_MONTHLY_INITIAL_WORK_GOAL_ID = "monthly_initial_work_goal_id"

//Worker helpers
const val IS_ONGOING = "is_ongoing"
const val IS_RETRYING = "is_retrying"
const val KEY_FAILURE = "failure"
const val FROM_WEBSOCKET = "ws"
const val SHOULD_SYNC_AGAIN = "should_sync_again"
const val SHOULD_START_PERIODIC = "should_start_periodic"

const val RESPONSE_COUNT = "response_count"

//seven day sync
const val SHOULD_DO_SEVEN_DAYS_AGAIN = "should_do_seven_days_again"
const val SEVEN_DAY_WORK = "seven_day_work"
const val SEVEN_DAY_TAG = "seven_day_tag"

//population
const val SHOULD_DO_POPULATION_AGAIN = "should_do_population_again"
const val POPULATION_WORK = "population_work"
const val POPULATION_TAG = "population_tag"
const val KEY_SKIP_API_ONESHOT = "skip_api_oneshot"

const val DEFAULT_OFFSET = 0
const val DEFAULT_SYNC_LIMIT = 15
const val DEFAULT_ONE_SHOT_LIMIT = 30

/**
 * Moves now back three months, swaps in the date getMonthStartCalender returns for that point,
 * then steps one day back; Calendar rolls across month and year boundaries, so a first-of-month
 * date becomes the previous month's last day.
 */
fun deletionCheckForInitialWorker():Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH,-3)
    val endDate = calendar.time

    calendar.time = getMonthStartCalender(endDate)
    calendar.add(Calendar.DATE,-1)

    return calendar.time

}

/**
 * Zeroes hour through millisecond, then sets the day to getActualMaximum for that month, giving
 * midnight of the last day, e.g. day 30 for April or 29 for a leap-year February.
 */
fun getMonthEndCalender(date: Date?):Date{
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0

    val maxDate: Int = calendar.getActualMaximum(Calendar.DATE)
    calendar[Calendar.DATE] = maxDate
    return calendar.time
}

/**
 * Calendar.add clamps the day when the target month is shorter, e.g. the 31st shifted into a
 * 30-day month becomes the 30th, before rounding to that month's end.
 */
fun deletionCheckForFutureDate(): Date {

    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH,3)
    val endDate = calendar.time

    return getMonthEndCalender(endDate)

}

/**
 * Same three-month shift as deletionCheckForFutureDate, but rounded with getMonthStartCalender
 * instead.
 */
fun dateCheckForMonthlySync():Date{

    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH,3)
    val endDate = calendar.time

    return getMonthStartCalender(endDate)

}

/**
 * A null date yields the current moment unrounded; otherwise midnight of the last day of the given
 * date's month.
 */
fun getMonthAfterLastItemForWorker(date:Date?):Date{
    if(date == null) return Date()
        val calendar = Calendar.getInstance()
        calendar.time = getMonthEndCalender(date)

        return calendar.time
}
