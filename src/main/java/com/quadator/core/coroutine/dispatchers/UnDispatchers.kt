/*
 * Global dispatcher accessor whose property getters ask the provider held in src on every read;
 * src starts as a provider using all the defaults.
 */
package com.quadator.core.coroutine.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

object UnDispatchers {
    private val DEFAULT = object : UnDispatcherProvider {}
    private var src: UnDispatcherProvider = DEFAULT

    val IO: CoroutineDispatcher get() = src.io()
    val main: CoroutineDispatcher get() = src.main()
    val default: CoroutineDispatcher get() = src.default()
}
