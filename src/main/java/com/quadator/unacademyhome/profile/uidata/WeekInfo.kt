/*
 * Pairs a week with whether stepping left or right is enabled.
 */
package com.quadator.unacademyhome.profile.uidata

data class WeekInfo(val week: Week, val leftEnabled: Boolean, val rightEnabled: Boolean)
