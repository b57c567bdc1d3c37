/*
 * Carries one boolean, isToday, as an immutable value with structural equality.
 */
package com.quadator.home.api.data

data class PlannerScroll(val isToday: Boolean)
