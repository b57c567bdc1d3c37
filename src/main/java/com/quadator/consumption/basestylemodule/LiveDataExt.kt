package com.quadator.consumption.basestylemodule

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.version

/**
 * Observes only the values set after this call: the value the LiveData already holds is not
 * replayed to the observer.
 */
fun <T> LiveData<T>.observeFreshly(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, FreshObserver(observer, this, version()))
}

/** Like observeForever, but only for values set after this call. */
fun <T> LiveData<T>.observeForeverFreshly(observer: Observer<in T>) {
    observeForever(FreshObserver(observer, this, version()))
}

/** Removes an observer added with observeFreshly or observeForeverFreshly. */
fun <T> LiveData<T>.removeObserverFreshly(observer: Observer<in T>) {
    removeObserver(FreshObserver(observer, this, 0))
}

/** Delivers the next value (the current one, if set) to observer once, then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}
