/*
 * Immutable value that holds a single isToday flag and compares by that flag.
 */
package com.quadator.unacademyhome

data class PlannerScroll(
    val isToday: Boolean
)
