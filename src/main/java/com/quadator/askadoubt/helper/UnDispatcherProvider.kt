/*
 * Exposes the Main, IO and Default dispatchers as overridable defaults, so an implementation may
 * replace any of them.
 */
package com.quadator.askadoubt.helper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface UnDispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun default(): CoroutineDispatcher = Dispatchers.Default
}
