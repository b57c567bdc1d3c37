/*
 * Builds a one-key map holding the sanitized card type for the push pop-up view event.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized

internal class SendPushNotificationPopUpViewedEvent(
    private val cardType: String?
) : HashMap<String, Any?>() {

    init {
        this["card_type"] = sanitized(input = cardType)
    }
}
