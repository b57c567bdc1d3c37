/*
 * Declares a generic click callback pairing a ReferralClickTypes value with an optional payload.
 */
package com.quadator.referral.utils

interface ReferralListener {
    fun <T : Any> onClicked(clickType: ReferralClickTypes, obj: T?)
}
