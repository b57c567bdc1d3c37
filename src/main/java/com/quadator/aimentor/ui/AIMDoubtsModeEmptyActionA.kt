/*
 * Singleton zero-argument action whose invoke does nothing when called.
 */
package com.quadator.aimentor.ui

internal object AIMDoubtsModeEmptyActionA : Function0<Unit> {
    override fun invoke() {
    }
}
