package com.quadator.consumption.setup.addresscapture.listener

/**
 * Passes events from the address details view to its host.
 */
interface AddressDetailListeners {
    /**
     * All tracking details arrive as plain strings for the host to act on.
     */
    fun onTrackButtonClick(
        courierPartnerName: String,
        trackingLink: String,
        trackingId: String,
        expectedDate: String,
    )
    fun onAddNotesPreferencesButtonClick()
    fun onHelpSupportClick()
}
