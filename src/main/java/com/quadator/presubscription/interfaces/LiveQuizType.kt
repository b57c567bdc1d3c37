/*
 * Holds lpss and sessionType, both public, nullable and defaulting to null.
 */
package com.quadator.presubscription.interfaces

data class LiveQuizType(val lpss: String? = null, val sessionType: String? = null)
