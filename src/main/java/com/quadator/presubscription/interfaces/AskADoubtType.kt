/*
 * Carries a private lpss and sessionType, both optional and defaulting to null.
 */
package com.quadator.presubscription.interfaces

data class AskADoubtType(private val lpss: String? = null, private val sessionType: String? = null)
