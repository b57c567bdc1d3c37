/*
 * Holds one streak's progress read from JSON. Every field has a default, so absent keys fall back
 * to zero, false, null, a Sunday-first weekday list, an empty list or -1. setup() resets the two
 * list fields and derives weekIndex from days and isCompleted; weekIndex is only recomputed when
 * setup() is called. Equality and hashing cover only the progress numbers, the completion flag and
 * weekday.
 */
package com.quadator.consumption.oldNetworkingModule.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Arrays

@JsonClass(generateAdapter = true)
data class StreakData(

  @Json(name = "duration")
  var duration: Int = 0,

  @Json(name = "days")
  var days: Int = 0,

  @Json(name = "is_completed")
  var isCompleted: Boolean = false,

  @Json(name = "multiplier")
  var multiplier: Int = 0,

  @Json(name = "percentage_completed")
  var percentageCompleted: Int = 0,

  @Json(name = "threshold")
  var threshold: Int = 0,

  @Json(name = "weekday")
  var weekday: String? = null,

  @Json(name = "credits_to_earn")
  var creditsToEarn: Int = 0,

  @Json(name = "date")
  var date: String? = null,

  @Json(name = "week")
  var week: List<String> = Arrays.asList("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"),

  @Json(name = "weekArr")
  var weekArr: List<String> = mutableListOf(),

  @Json(name = "weekIndex")
  var weekIndex: Int = -1,

  @Json(name = "daily_weekly_credits")
  var dailyWeeklyCredits: DailyWeeklyCredits? = null
) {
    /**
     * Overwrites any week and weekArr values that came from JSON, giving weekArr a new empty list
     * on every call.
     */
    fun setup() {
        week = Arrays.asList("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        weekArr = mutableListOf()

        // Counts the day in progress when the streak is unfinished, giving a zero-based index. For
        // example, days 3 not completed gives 3, days 3 completed gives 2, and days 0 completed
        // gives -1.
        weekIndex = days + (if (!isCompleted) 1 else 0) - 1
    }

    // Only the streak progress fields and the weekday take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreakData) return false
        // date, week, weekArr, weekIndex and dailyWeeklyCredits are left out, so two streaks that
        // differ only in those fields compare equal.
        if (duration != other.duration) return false
        if (days != other.days) return false
        if (multiplier != other.multiplier) return false
        if (percentageCompleted != other.percentageCompleted) return false
        if (isCompleted != other.isCompleted) return false
        if (threshold != other.threshold) return false
        if (creditsToEarn != other.creditsToEarn) return false
        return weekday == other.weekday
    }

    /**
     * Combines exactly the fields that equals compares, so equal objects hash alike. The repeated
     * multiplications by 31 may overflow and wrap silently.
     */
    override fun hashCode(): Int {
        var result = duration
        result = 31 * result + days
        result = 31 * result + multiplier
        result = 31 * result + percentageCompleted
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + threshold
        result = 31 * result + creditsToEarn
        result = 31 * result + (weekday?.hashCode() ?: 0)
        return result
    }
}
