/*
 * Maps each value through lens and emits only when the mapped result differs from the previous
 * one.
 */
package com.quadator.core.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged

fun <T, U> LiveData<T>.distinct(lens: (value: T) -> U): LiveData<U> {
    return this.map {
        val mappedValue = lens(it)
        mappedValue
    }.distinctUntilChanged()
}
