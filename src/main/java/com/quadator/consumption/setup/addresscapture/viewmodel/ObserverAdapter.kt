/*
 * Adapts a plain (T) -> Unit function to a LiveData Observer by passing each value from onChanged
 * to it.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

import androidx.lifecycle.Observer

private class ObserverAdapter<T>(
    private val func: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        func(value)
    }
}
