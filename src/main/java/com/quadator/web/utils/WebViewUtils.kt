/*
 * Maps a subscription type code to the web entity type it belongs to.
 */
package com.quadator.web.utils

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.web.api.EntityType

object WebViewUtils {

    fun getEntityType(integer: Int?): EntityType? {
        val isStore = integer == SubscriptionType.STORE_SUBSCRIPTION.type
            || integer == SubscriptionType.STORE_SINGLE_PURCHASE.type

        // Both store codes map to STORE, the bundle code maps to BUNDLE, and any other code maps
        // to null.
        return when {
            isStore -> EntityType.STORE

            integer == SubscriptionType.BUNDLE.type -> EntityType.BUNDLE

            else -> null
        }
    }
}
