/*
 * Overridable dispatcher source; each method defaults to the matching standard Dispatchers value,
 * so implementations override only what differs.
 */
package com.quadator.core.coroutine.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface UnDispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun default(): CoroutineDispatcher = Dispatchers.Default
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
