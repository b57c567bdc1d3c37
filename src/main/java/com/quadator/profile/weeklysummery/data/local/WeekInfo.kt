/*
 * Pairs a week with flags for enabling left and right navigation.
 */
package com.quadator.profile.weeklysummery.data.local

data class WeekInfo(
    val week: Week,
    val leftEnabled: Boolean,
    val rightEnabled: Boolean
)
