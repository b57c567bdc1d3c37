/*
 * Holds an integer type with optional lpss and sessionType that default to null.
 */
package com.quadator.presubscription.interfaces

data class WatchFreeClassType(val type: Int, val lpss: String? = null, val sessionType: String? = null)
