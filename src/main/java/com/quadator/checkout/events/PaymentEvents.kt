/*
 * Builds the analytics event for the checkout thank-you page call to action. Three entity fields
 * are each passed through sanitized and put into an AnalyticsData map, which is sent through the
 * injected IAnalyticsManager under a fixed event name.
 */
package com.quadator.checkout.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized

class PaymentEvents(private val analyticsManager: IAnalyticsManager) {

    fun thankYouPageCTAClicked(entityUid: String?, entityTitle: String?, entityType: String?) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any>(
                "entity_uid" to sanitized(entityUid),
                "entity_title" to sanitized(entityTitle),
                "entity_content_type" to sanitized(entityType)
            )
        }
        analyticsManager.send("Payment - Start Learning Clicked", data)
    }
}
