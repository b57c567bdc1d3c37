/*
 * Wraps an observer so it ignores values a LiveData already held when the wrapper was made. On
 * every change it compares the LiveData's current version with the captured one.
 */
package com.quadator.consumption.basestylemodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.version

class FreshObserver<T>(
    private val delegate: Observer<in T>,
    private val liveData: LiveData<*>,
    private val sinceVersion: Int
) : Observer<T> {
    // Only forwards values set after the given LiveData version.
    override fun onChanged(o: T) {
        // The check is strictly greater. With sinceVersion 3, a dispatch at version 3 is dropped,
        // and one at a later version such as 4 is forwarded.
        if (liveData.version() > sinceVersion) {
            delegate.onChanged(o)
        }
    }

    // Equality depends on the wrapped observer only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (FreshObserver::class.java != other?.javaClass) return false

        val that = other as FreshObserver<*>

        return delegate == that.delegate
    }

    /**
     * This matches equals, so two wrappers of one delegate hash alike.
     */
    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
