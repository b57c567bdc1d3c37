/*
 * Builds the push permission event attributes as a map set at construction.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized

internal class SendPushNotificationPermission(
    private val optIn: Boolean,
    private val cardType: String?
) : HashMap<String, Any?>() {

    init {
        // The Boolean choice is stored directly.
        this["options_selected"] = optIn
        this["card_type"] = sanitized(input = cardType)
    }
}
