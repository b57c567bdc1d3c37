/*
 * Derives LiveData from existing LiveData through MediatorLiveData. map transforms each emission,
 * and the two zip functions merge two sources into pairs that differ in whether a side may be
 * missing.
 */
package com.quadator.consumption.basestylemodule.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Runs function on every source emission, but only while the result has an active observer.
 */
fun <A, B> LiveData<A>.map(function: (A) -> B): LiveData<B> = MediatorLiveData<B>().apply { addSource(this@map) { value = function.invoke(it) } }

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().apply {
        var lastA: A? = null
        var lastB: B? = null

        fun update() {
            // Copies into vals so the null checks smart-cast. Nothing is emitted until both sides
            // hold a non-null value.
            val localLastA = lastA
            val localLastB = lastB
            if (localLastA != null && localLastB != null)
                this.value = Pair(localLastA, localLastB)
        }

        addSource(a) {
            lastA = it
            update()
        }
        addSource(b) {
            lastB = it
            update()
        }
    }
}

fun <A, B> zipNullableLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
    return MediatorLiveData<Pair<A?, B?>>().apply {
        var lastA: A? = null
        var lastB: B? = null
        fun update() {
            // Emits on every change, so if only b has emitted the pair is (null, b).
            this.value = Pair(lastA, lastB)
        }
        addSource(a) {
            lastA = it
            update()
        }
        addSource(b) {
            lastB = it
            update()
        }
    }
}
