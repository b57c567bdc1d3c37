/*
 * No-argument callback object whose invoke does nothing when it is called.
 */
package com.quadator.aimentor.ui

object DoubtsModeEmptyAction3 : Function0<Unit> {
    override fun invoke() {}
}
