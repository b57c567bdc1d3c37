package com.quadator.consumption.basestylemodule.extensions

import java.util.Calendar

class DateIterator(
  private val startDate: Calendar,
  private val endDateInclusive: Calendar,
  private val DAY: Int
) : Iterator<Calendar> {
  /**
   * This is the same instance as startDate, so each next() moves the caller's start Calendar
   * forward.
   */
  private var currentDate = startDate

  /**
   * Calendars compare by time in milliseconds.
   */
  override fun hasNext(): Boolean = currentDate <= endDateInclusive

  override fun next(): Calendar {
    // copy before advancing so the returned date is the current one
    val next = currentDate.clone() as Calendar
    currentDate.add(Calendar.DATE, DAY)
    return next
  }
}
