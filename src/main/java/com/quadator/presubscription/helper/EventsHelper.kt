/*
 * Maps a nullable subscription type code, together with a force flag, to the event value string of
 * the matching SubscriptionType entry.
 */
package com.quadator.presubscription.helper

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

object EventsHelper {

    /**
     * Branch order matters: PLUS is checked before forceCentre, so PLUS with forceCentre true
     * still yields the PLUS value. Any other type with forceCentre true yields CENTRE. Null or
     * unmatched codes without the flag yield FREE.
     */
    fun getPlanType(subscriptionType: Int?, forceCentre: Boolean): String =
        when {
            subscriptionType == SubscriptionType.PLUS.type -> SubscriptionType.PLUS.eventValue
            subscriptionType == SubscriptionType.CENTRE.type || forceCentre -> SubscriptionType.CENTRE.eventValue
            subscriptionType == SubscriptionType.ICONIC.type -> SubscriptionType.ICONIC.eventValue
            subscriptionType == SubscriptionType.BUNDLE.type -> SubscriptionType.BUNDLE.eventValue
            subscriptionType == SubscriptionType.LITE.type -> SubscriptionType.LITE.eventValue
            else -> SubscriptionType.FREE.eventValue
        }
}
