package com.quadator.consumption.basestylemodule.utils

import androidx.lifecycle.LiveData

/**
 * The receiver form of zipLiveData: emits the latest pair once both sources hold values, and again
 * on every later change of either.
 */
fun <A, B> LiveData<A>.zipLiveData(other: LiveData<B>): LiveData<Pair<A?, B?>> =
    zipLiveData(this, other).map { Pair<A?, B?>(it.first, it.second) }
