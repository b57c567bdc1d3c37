/*
 * Integer state constants for the TTU block; only SHOW is public.
 */
package com.quadator.presubscription

object TTUState {
    val SHOW = 0
    private val NO_SHOW = 2
}
