/*
 * Merges five LiveData into one Pent that is emitted again whenever any source changes. Each
 * callback puts the new value in its own slot and reads the current values of the others, which
 * stay null until set. Sources are only observed while this mediator is active.
 */
package com.quadator.unacademyhome.planner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class PentTrigger<A, B, C, D, E>(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>,
    e: LiveData<E>
) : MediatorLiveData<Pent<A, B, C, D, E>>() {
    init {
        addSource(a) {
            value = Pent(it, b.value, c.value, d.value, e.value)
        }

        addSource(b) {
            value = Pent(a.value, it, c.value, d.value, e.value)
        }

        addSource(c) {
            value = Pent(a.value, b.value, it, d.value, e.value)
        }

        addSource(d) {
            value = Pent(a.value, b.value, c.value, it, e.value)
        }

        addSource(e) {
            value = Pent(a.value, b.value, c.value, d.value, it)
        }
    }
}
