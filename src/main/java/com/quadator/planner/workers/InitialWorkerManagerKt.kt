/*
 * Lets two Calendars form a range, so for-loops can step through dates.
 */
package com.quadator.planner.workers

import com.quadator.consumption.basestylemodule.extensions.DateProgression
import java.util.Calendar

operator fun Calendar.rangeTo(other: Calendar) = DateProgression(this, other)
