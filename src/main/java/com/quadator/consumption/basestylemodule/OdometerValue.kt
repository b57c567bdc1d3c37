package com.quadator.consumption.basestylemodule

/** An OdometerText counts from start to end. */
data class OdometerValue(val start: Long, val end: Long)
