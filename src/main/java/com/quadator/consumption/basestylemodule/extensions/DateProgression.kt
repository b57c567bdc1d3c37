/*
 * Represents a span of Calendar days that can be both range-checked and iterated, with
 * DateIterator advancing stepDays calendar days per element.
 */
package com.quadator.consumption.basestylemodule.extensions

import java.util.Calendar

class DateProgression(override val start: Calendar, override val endInclusive: Calendar, private val stepDays: Int = 1) : Iterable<Calendar>, ClosedRange<Calendar> {

  override fun iterator(): Iterator<Calendar> = DateIterator(start, endInclusive, stepDays)

  /**
   * Returns a new progression over the same bounds, so step(7) visits every seventh day.
   */
  fun step(x: Int): DateProgression = DateProgression(this.start, this.endInclusive, x)
}
