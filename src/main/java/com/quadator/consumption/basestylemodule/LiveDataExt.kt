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
