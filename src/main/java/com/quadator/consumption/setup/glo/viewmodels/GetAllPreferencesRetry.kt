/*
 * Wraps a getAllPreferences call with a fixed setCurrentPref flag as a no-argument function, so
 * that a failed load can be retried later by invoking it.
 */
package com.quadator.consumption.setup.glo.viewmodels

internal class GetAllPreferencesRetry(
    private val viewModel: GLOViewModel,
    private val setCurrentPref: Boolean
): () -> Unit {
    override fun invoke() {
        viewModel.getAllPreferences(setCurrentPref)
    }
}

/**
 * The retry paired with a failed getAllPreferences.
 */
internal fun getAllPreferencesErrorCallback(
    viewModel: GLOViewModel,
    setCurrentPref: Boolean,
): () -> Unit = GetAllPreferencesRetry(viewModel, setCurrentPref)
