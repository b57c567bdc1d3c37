/*
 * Wraps fetchAddress in a no-argument lambda, with myRef fixed when the lambda is built.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

private fun AddressCaptureViewModel.fetchAddressAction(myRef: String): () -> Unit = {
    fetchAddress(myRef)
}
