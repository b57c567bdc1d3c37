/*
 * Base for event data points that keep their fields in a string-keyed payload map. Subclasses
 * supply fill, and toString prints the payload.
 */
package com.quadator.consumption.analyticsmodule.datapoint

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

abstract class DataPoint {
    /**
     * Subclasses and toString share this map. The reference never changes, but its entries can
     * change at any time. HashMap gives the printed entries no fixed order.
     */
    val payload : HashMap<String, Any> = HashMap()

    abstract fun fill()

    override fun toString(): String {
        return payload.toString()
    }

    /**
     * Compares type with each SubscriptionType code in this order: PLUS, CENTRE, ICONIC, BUNDLE,
     * LITE, STORE. The first match wins, so a duplicate code maps to the earlier entry.
     */
    fun getSubscriptionType(type: Int?): String {
        return when (type) {
            SubscriptionType.PLUS.type -> {
                SubscriptionType.PLUS.eventValue
            }
            SubscriptionType.CENTRE.type -> {
                SubscriptionType.CENTRE.eventValue
            }
            SubscriptionType.ICONIC.type -> {
                SubscriptionType.ICONIC.eventValue
            }
            SubscriptionType.BUNDLE.type -> {
                SubscriptionType.BUNDLE.eventValue
            }
            SubscriptionType.LITE.type -> {
                SubscriptionType.LITE.eventValue
            }
            SubscriptionType.STORE.type -> {
                SubscriptionType.STORE.eventValue
            }
            else -> {
                // A null type gives FREE's enum name, not an eventValue. Any other unmatched code
                // gives "NA".
                if(type == null) {
                    SubscriptionType.FREE.name
                } else {
                    "NA"
                }
            }
        }
    }
}
