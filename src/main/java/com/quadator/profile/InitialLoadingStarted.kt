/*
 * A suspending function object that returns true on every call and does nothing else.
 */
package com.quadator.profile

internal class InitialLoadingStarted : suspend () -> Boolean {
    override suspend operator fun invoke() = true
}
