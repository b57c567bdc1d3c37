/*
 * Lets two Calendars form a DateProgression with the .. operator, which InitialWorkerManager steps
 * through.
 */
@file:JvmName("InitialWorkerManagerKt")

package com.quadator.unacademyhome.workers

import com.quadator.consumption.basestylemodule.extensions.DateProgression
import java.util.Calendar

operator fun Calendar.rangeTo(other: Calendar) = DateProgression(this, other)
