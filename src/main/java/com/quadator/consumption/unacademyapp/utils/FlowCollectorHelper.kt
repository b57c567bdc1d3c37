/*
 * Bridges a MutableStateFlow to a plain callback by collecting it inside runBlocking. Because
 * StateFlow collection does not complete on its own, the calling thread stays blocked while the
 * collector keeps receiving values.
 */
package com.quadator.consumption.unacademyapp.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

object FlowCollectorHelper {

    @JvmStatic
    public fun <T> collectMutableStateFlow(flow: MutableStateFlow<T>, collector: (value: T) -> Unit) {
        runBlocking {
            flow.collect {
                collector(it)
            }
        }
    }
}
