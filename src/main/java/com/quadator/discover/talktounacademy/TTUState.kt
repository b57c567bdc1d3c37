/*
 * Holds integer state constants; only SHOW is visible outside this object.
 */
package com.quadator.discover.talktounacademy

object TTUState {
    val SHOW = 0;
    private val NO_SHOW = 2;
}
