/*
 * Turns Date, Calendar, LocalDate, second counts and "HH:mm" strings into English display text,
 * and builds day-boundary Dates in the device's default time zone. Date-based formatters copy the
 * Date into a fresh Calendar and then read its fields or delegate to the Calendar overloads. The
 * private name lists are indexed with Calendar's zero-based MONTH and one-based DAY_OF_WEEK.
 * Relative labels (Today, Tomorrow, Yesterday) come from isToday, isTomorrow and isYesterday,
 * which shift the instant by one day and ask DateUtils.isToday. Day-start values are rebuilt from
 * the clock on each access, so nothing is cached or shared between calls.
 */
package com.quadator.consumption.basestylemodule.extensions

import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Indexed by DAY_OF_WEEK - 1, since Calendar numbers Sunday as 1 and Saturday as 7.
 */
private val dayOfWeek = listOf(
  "Sunday",
  "Monday",
  "Tuesday",
  "Wednesday",
  "Thursday",
  "Friday",
  "Saturday"
)

/**
 * Indexed directly by Calendar.MONTH, which runs from 0 (January) to 11.
 */
private val monthOfYearShort = listOf(
  "Jan",
  "Feb",
  "Mar",
  "Apr",
  "May",
  "Jun",
  "Jul",
  "Aug",
  "Sep",
  "Oct",
  "Nov",
  "Dec"
)

private val monthOfYear = listOf(
  "January",
  "February",
  "March",
  "April",
  "May",
  "June",
  "July",
  "August",
  "September",
  "October",
  "November",
  "December"
)

fun Date.getFormattedDate(
  shortMonth: Boolean = true,
  dayFirst: Boolean = false
): String {
  val cal = Calendar.getInstance()
  cal.time = this

  // A date on today replaces the day and month entirely; otherwise 5 March gives "Mar 5", or "5
  // March" with shortMonth false and dayFirst true.
  return if (isToday(cal.time)) {
    "Today"
  } else {
    val day = cal[Calendar.DATE]
    val month = cal[Calendar.MONTH]
    val monthString = if (shortMonth) {
      monthOfYearShort[month]
    } else {
      monthOfYear[month]
    }

    if (dayFirst) {
      "$day $monthString"
    } else {
      "$monthString $day"
    }
  }
}

fun Date.getTimeWithAMPM(): String {
  return getTimeString() + " " + getAMPMString()
}

fun Date.getTimeString(setMinutes: Boolean = true): String {
  // Copies the Date into a Calendar so the 12-hour formatting is shared with the Calendar
  // overload.
  return Calendar.getInstance().apply { time = this@getTimeString }.getTimeString(setMinutes)
}

fun Date.getAMPMString(): String {
  val calendar = Calendar.getInstance().apply {
    time = this@getAMPMString
  }
  return if (calendar[Calendar.AM_PM] == Calendar.AM) {
    "AM"
  } else {
    "PM"
  }
}

fun Date.getYearString(): String {
  return Calendar.getInstance().apply {
    time = this@getYearString
  }[Calendar.YEAR].toString()
}

fun Calendar.getAMPMString() =
  if (this[Calendar.AM_PM] == Calendar.AM) "AM" else "PM"

fun Calendar.getTimeString(setMinutes: Boolean = true): String {
  val hour = run {
    // HOUR is 0–11 and Calendar.AM equals 0, so midnight and noon both print as 12; 13:05 gives
    // HOUR 1 and "1:05".
    when (this[Calendar.HOUR]) {
      Calendar.AM -> 12
      else -> this[Calendar.HOUR]
    }
  }
  val minutes = this[Calendar.MINUTE].run {
    // Pads single-digit minutes, so 9:07 is shown as "9:07" rather than "9:7".
    when (this < 10) {
      true -> "0$this"
      false -> this
    }
  }
  // With setMinutes false only the hour is returned, e.g. "9".
  return "$hour${if (setMinutes) ":$minutes" else ""}"
}

fun Calendar.getDayOfWeekString(): String {
  var day = dayOfWeek[this.get(Calendar.DAY_OF_WEEK) - 1]
  // Today takes priority over Tomorrow and Yesterday; any other date keeps the full weekday name.
  if (isToday(this.time)) {
    day = "Today"
  } else if (isTomorrow(this.time)) {
    day = "Tomorrow"
  } else if (isYesterday(this.time)) {
    day = "Yesterday"
  }

  return day
}

fun Calendar.getDayOfWeekStringWithTodayOrTommorow(): String {
  var day = dayOfWeek[this.get(Calendar.DAY_OF_WEEK) - 1]
  if (isToday(this.time)) {
    // Yields e.g. "Today • Monday"; yesterday is not relabelled here, unlike getDayOfWeekString.
    day = "Today • $day"
  } else if (isTomorrow(this.time)) {
    day = "Tomorrow • $day"
  }
  return day
}

fun Calendar.getDayOfWeekStringShort(): String {
  var day = dayOfWeek[this.get(Calendar.DAY_OF_WEEK) - 1]
  day = if (isToday(this.time)) {
    "Today"
  } else if (isTomorrow(this.time)) {
    "Tomorrow"
  } else if (isYesterday(this.time)) {
    "Yesterday"
  } else {
    // Other dates get the first three letters, e.g. "Wed".
    day.substring(0, 3)
  }

  return day
}

/**
 * Same output as the Date overload, but without the Today substitution.
 */
fun Calendar.getFormattedDate(shortMonth: Boolean = true, dayFirst: Boolean = false): String {
  val day = this[Calendar.DATE]
  val month = this[Calendar.MONTH]
  val monthString = if (shortMonth) {
    monthOfYearShort[month]
  } else {
    monthOfYear[month]
  }

  return if (dayFirst) {
    "$day $monthString"
  } else {
    "$monthString $day"
  }
}

fun isYesterday(d: Date): Boolean {
  // A date counts as yesterday when moving it 24 hours forward lands on today; isTomorrow moves it
  // back instead.
  return DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)
}

fun isTomorrow(d: Date): Boolean {
  return DateUtils.isToday(d.time - DateUtils.DAY_IN_MILLIS)
}

fun isToday(d: Date): Boolean {
  return DateUtils.isToday(d.time)
}

fun Date.timeReference(sessionSlackTime: Long) = when {
  isToday(this) -> {
    when {
      // Today's date becomes PAST once the current time has passed it by more than
      // sessionSlackTime ms; e.g. 10:00 with a slack of 3,600,000 becomes PAST after 11:00. A
      // slack of zero or less keeps it TODAY all day.
      sessionSlackTime > 0 && Instant.now().toEpochMilli() > this.toInstant().toEpochMilli() + sessionSlackTime -> {
        TimeReference.PAST
      }
      else -> {
        TimeReference.TODAY
      }
    }
  }
  // Other days are compared with the current instant: anything later is FUTURE and anything else
  // is PAST.
  this.toInstant().toEpochMilli() > Instant.now().toEpochMilli() -> {
    TimeReference.FUTURE
  }
  else -> {
    TimeReference.PAST
  }
}

fun Long.getTimeFromSeconds(): String {
  val seconds = this
  // 3660 gives "1h 1m", 7200 gives "2h" and 59 gives "0m"; leftover seconds are dropped.
  return if (seconds >= 3600) {
    val hours = (seconds / 3600)
    val mins = ((seconds - (hours * 3600)) / 60)
    if (mins == 0L) "${hours}h" else "${hours}h ${mins}m"
  } else "${seconds / 60}m"
}

fun Calendar.getHourOfDay(): Int {
  val hour = this.get(Calendar.HOUR)
  // HOUR is 0–11, so the result is 1–12 with 0 shown as 12, a 12-hour value rather than
  // HOUR_OF_DAY.
  return if (hour == 0) 12 else hour
}

/**
 * Local midnight of the current day.
 */
val todayStart: Date get() = Calendar.getInstance(Locale.getDefault()).run {
  this.set(Calendar.HOUR_OF_DAY, 0)
  this.set(Calendar.MINUTE, 0)
  this.set(Calendar.SECOND, 0)
  this.set(Calendar.MILLISECOND, 0)
  this.time
}

val yesterdayStart: Date get() = Calendar.getInstance(Locale.getDefault()).run {
  this.set(Calendar.HOUR_OF_DAY, 0)
  this.set(Calendar.MINUTE, 0)
  this.set(Calendar.SECOND, 0)
  this.set(Calendar.MILLISECOND, 0)
  // Calendar.add rolls the month and year over, so on 1 March this lands on the last day of
  // February.
  this.add(Calendar.DATE, -1)
  this.time
}

val tomorrowStart: Date get() = Calendar.getInstance(Locale.getDefault()).run {
  this.set(Calendar.HOUR_OF_DAY, 0)
  this.set(Calendar.MINUTE, 0)
  this.set(Calendar.SECOND, 0)
  this.set(Calendar.MILLISECOND, 0)
  this.add(Calendar.DATE, 1)
  this.time
}

val dayAfterTomorrowStart: Date get() = Calendar.getInstance(Locale.getDefault()).run {
  this.set(Calendar.HOUR_OF_DAY, 0)
  this.set(Calendar.MINUTE, 0)
  this.set(Calendar.SECOND, 0)
  this.set(Calendar.MILLISECOND, 0)
  this.add(Calendar.DATE, 2)
  this.time
}

/**
 * A negative x gives the start of an earlier day, and 0 equals todayStart.
 */
fun getXDaysLaterStart(x: Int): Date = Calendar.getInstance(Locale.getDefault()).run {
  this.set(Calendar.HOUR_OF_DAY, 0)
  this.set(Calendar.MINUTE, 0)
  this.set(Calendar.SECOND, 0)
  this.set(Calendar.MILLISECOND, 0)
  this.add(Calendar.DATE, x)
  this.time
}

fun LocalDate.getDate(): Date = Calendar.getInstance(Locale.getDefault()).run {
  this.set(Calendar.DAY_OF_MONTH, this@getDate.dayOfMonth)
  // LocalDate months are 1–12, while Calendar.MONTH is 0–11.
  this.set(Calendar.MONTH, this@getDate.monthValue - 1)
  this.set(Calendar.YEAR, this@getDate.year)
  this.set(Calendar.HOUR_OF_DAY, 0)
  this.set(Calendar.MINUTE, 0)
  this.set(Calendar.SECOND, 0)
  this.set(Calendar.MILLISECOND, 0)
  this.time
}

fun Date.transformToDayEndDate(): Date {
  return Calendar.getInstance().apply {
    this.time = this@transformToDayEndDate
    // Keeps the same local day and sets the time to 23:59:59.000.
    this.set(Calendar.HOUR_OF_DAY, 23)
    this.set(Calendar.MINUTE, 59)
    this.set(Calendar.SECOND, 59)
    this.set(Calendar.MILLISECOND, 0)
  }.time
}

fun String.twentyFourHourFormatToTwelveHourTimeFormat(): String {
  val timeValues = this.split(":")
  // Expects "HH:mm". A non-numeric hour makes toInt throw NumberFormatException, and the minutes
  // part is passed through unchanged.
  val hour = timeValues.firstOrNull()?.toInt()
  val min = timeValues.getOrNull(1)
  var amPmString = ""
  val hourString = hour?.let {
    amPmString = if (it < 12) {
      "AM"
    } else {
      "PM"
    }
    // Maps 0 to 12 AM and 12 to 12 PM, so "13:45" becomes "1:45 PM" and "00:05" becomes "12:05
    // AM".
    when (it) {
      0, 12 -> 12
      else -> it % 12
    }
  } ?: 12

  return "$hourString:$min $amPmString"
}
