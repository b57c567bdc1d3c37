package com.quadator.consumption.basestylemodule.extensions

import java.util.Calendar

class DateIterator(
  private val startDate: Calendar,
  private val endDateInclusive: Calendar,
  private val DAY: Int
) : Iterator<Calendar> {
  /**
   * A copy of startDate, so each next() moves this iterator only and the caller's start Calendar
   * stays as it was.
   */
  private var currentDate = startDate.clone() as Calendar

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
