/*
 * Wraps fetchPhysicalNotesDetails in a no-argument lambda that runs it when invoked.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

private fun AddressCaptureViewModel.fetchPhysicalNotesDetailsAction(): () -> Unit = {
    fetchPhysicalNotesDetails()
}
