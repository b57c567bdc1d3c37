package com.quadator.askadoubt.ui

import com.quadator.consumption.basestylemodule.extensions.SingleEvent

/**
 * The ask-a-doubt screens name the one-shot LiveData wrapper Event; it is the app's SingleEvent.
 */
typealias Event<T> = SingleEvent<T>
