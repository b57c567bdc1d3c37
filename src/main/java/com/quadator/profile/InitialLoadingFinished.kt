/*
 * A suspending function object that returns false on every call and does nothing else.
 */
package com.quadator.profile

internal class InitialLoadingFinished : suspend () -> Boolean {
    override suspend operator fun invoke() = false
}
