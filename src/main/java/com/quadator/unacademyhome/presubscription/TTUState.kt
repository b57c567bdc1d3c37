/*
 * Holds two integer show-state constants; only SHOW is visible outside.
 */
package com.quadator.unacademyhome.presubscription

object TTUState {
    private val NO_SHOW = 2
    val SHOW = 0
}
