package com.quadator.profile

/**
 * Always returns null when called; the lambda reads and writes no state.
 */
val clearLiveData6: suspend () -> Any? = { null }
