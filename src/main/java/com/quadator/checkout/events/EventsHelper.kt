/*
 * Converts a numeric subscription type into its analytics event value by comparing it against each
 * known SubscriptionType in turn.
 */
package com.quadator.checkout.events

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

object EventsHelper {

    fun getPlanType(type: Int?): String {
        return when {
            type == SubscriptionType.PLUS.type -> {
                SubscriptionType.PLUS.eventValue
            }
            type == SubscriptionType.CENTRE.type -> {
                SubscriptionType.CENTRE.eventValue
            }
            type == SubscriptionType.ICONIC.type -> {
                SubscriptionType.ICONIC.eventValue
            }
            type == SubscriptionType.BUNDLE.type -> {
                SubscriptionType.BUNDLE.eventValue
            }
            type == SubscriptionType.LITE.type -> {
                SubscriptionType.LITE.eventValue
            }
            else -> {
                SubscriptionType.FREE.eventValue
            }
        }
    }
}
