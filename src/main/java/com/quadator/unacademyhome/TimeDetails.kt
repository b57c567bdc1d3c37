/*
 * Immutable time breakdown. Seconds is private but still takes part in equals, hashCode and
 * toString.
 */
package com.quadator.unacademyhome

data class TimeDetails(
    val hours: Int,
    val minutes: Int,
    private val seconds: Int
)
