package com.quadator.referral.clickInterface

/**
 * Receives the taps of the contacts list; clickPayload is the tapped item (a Contact), if any.
 */
interface ReferralContactsClickListener {
    fun <T> onClicked(type: ReferralContactsClickTypes, clickPayload: T?)
}
