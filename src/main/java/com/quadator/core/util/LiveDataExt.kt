package com.quadator.core.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged

/**
 * Emits only when the lens result changes by equals, e.g. a user's name, ignoring updates to other
 * fields.
 */
fun <T, U> LiveData<T>.distinct(lens: (value: T) -> U): LiveData<U> {
    return Transformations.map(this) {
        val mappedValue = lens(it)
        mappedValue
    }.distinctUntilChanged()
}
