/*
 * Holds a nullable call-to-action type and link, plus a required type string.
 */
package com.quadator.presubscription.interfaces

data class AchieverType(val ctaType: String?, val ctaLink: String?, val type: String)
