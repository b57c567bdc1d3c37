/*
 * Maps numeric class-time codes and trial-class codes to drawable resource ids, falling back to a
 * default icon for unknown codes.
 */
package com.quadator.consumption.basestylemodule.utils

import androidx.annotation.DrawableRes
import com.quadator.consumption.basestylemodule.R

object BatchIconHelper {

    @DrawableRes
    private val EARLY_MORNING = R.drawable.ic_early_morning

    @DrawableRes
    private val MORNING = R.drawable.ic_morning

    @DrawableRes
    private val AFTERNOON = R.drawable.ic_afternoon

    @DrawableRes
    private val EVENING = R.drawable.ic_evenning

    @DrawableRes
    private val LATE_EVENING = R.drawable.ic_late_evenning

    @DrawableRes
    private val MULTIPLE_TIMINGS = R.drawable.ic_multiple_timings

    @DrawableRes
    private val LIVE_NOW = R.drawable.live_now

    @DrawableRes
    private val UPCOMING_TRIAL_CLASS = R.drawable.ic_trial_next

    @DrawableRes
    private val PLAY_ICON = R.drawable.ic_trial_full_schedule

    /**
     * This is a public val rather than a const, and it is the value getTrialClassTypeDrwable
     * matches for the live icon.
     */
    val LIVE_NOW_TYPE = 1
    private const val UPCOMING_TRIAL_CLASS_TYPE = 2
    private const val DEFAULT_TYPE = 3
    private const val BATCH_ENDED = 3
    private const val ACCESS_ENDED = 4

    /**
     * Codes 1 to 5 each pick one time-of-day icon, and 6, 7 and 20 share the multiple-timings
     * icon. Any other code, such as 0, gets the afternoon icon, the same as 3.
     */
    fun getClassTimeTypeDrawable(timeType: Int): Int = when (timeType) {
        1 -> EARLY_MORNING
        2 -> MORNING
        3 -> AFTERNOON
        4 -> EVENING
        5 -> LATE_EVENING
        6, 7, 20 -> MULTIPLE_TIMINGS
        else -> AFTERNOON
    }

    /**
     * Null and codes outside 1 to 5 fall back to the morning icon, the same as 2. This mapping has
     * no multiple-timings case.
     */
    fun getClassTimeTypeDrawableV2(classTimeType: Int?): Int =
        when (classTimeType) {
            1 -> R.drawable.ic_day_early_morning
            2 -> R.drawable.ic_day_morning
            3 -> R.drawable.ic_day_afternoon
            4 -> R.drawable.ic_day_evening
            5 -> R.drawable.ic_day_late_evening
            else -> R.drawable.ic_day_morning
        }

    /**
     * Type 1 gives the live icon and type 2 the upcoming icon; 3 and every other value give the
     * full-schedule icon.
     */
    fun getTrialClassTypeDrwable(type: Int): Int {
        return when (type) {
            LIVE_NOW_TYPE -> LIVE_NOW
            UPCOMING_TRIAL_CLASS_TYPE -> UPCOMING_TRIAL_CLASS
            DEFAULT_TYPE -> PLAY_ICON
            else -> PLAY_ICON
        }
    }
}
