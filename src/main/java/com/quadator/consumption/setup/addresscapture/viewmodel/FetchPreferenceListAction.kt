/*
 * Wraps fetchPreferenceList in a no-argument lambda, with myRef fixed when the lambda is built.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

private fun AddressCaptureViewModel.fetchPreferenceListAction(myRef: String): () -> Unit = {
    fetchPreferenceList(myRef)
}
