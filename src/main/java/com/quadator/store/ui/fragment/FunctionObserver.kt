/*
 * LiveData Observer that passes each changed value to the wrapped function.
 */
package com.quadator.store.ui.fragment

import androidx.lifecycle.Observer

private class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
