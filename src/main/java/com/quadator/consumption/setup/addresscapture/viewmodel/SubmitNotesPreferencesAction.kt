/*
 * Wraps submitNotesPreferences in a no-argument lambda, with myRef fixed when the lambda is built.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

private fun AddressCaptureViewModel.submitNotesPreferencesAction(myRef: String): () -> Unit = {
    submitNotesPreferences(myRef)
}
