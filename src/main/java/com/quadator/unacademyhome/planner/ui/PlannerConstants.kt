/*
 * Integer codes 1 and 2 naming non-real-time and real-time sources.
 */
package com.quadator.unacademyhome.planner.ui

const val NON_REAL_TIME_SOURCE = 1

const val REAL_TIME_SOURCE = 2
