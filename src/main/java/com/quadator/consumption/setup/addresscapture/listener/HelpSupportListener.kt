/*
 * Callback for a host that opens help and support.
 */
package com.quadator.consumption.setup.addresscapture.listener

interface HelpSupportListener {
    fun goToHelpAndSupport()
}
