/*
 * Holds a required uid with optional lpss and sessionType that default to null.
 */
package com.quadator.presubscription.interfaces

data class PlanSelectionType(val uid: String, val lpss: String? = null, val sessionType: String? = null)
