/*
 * Models a test user's access as a closed set of states, so a `when` over TestUserState can cover
 * every case without an else branch.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

sealed class TestUserState {
    data class FreeUser(val hasAccess: Boolean): TestUserState()
    /**
     * Every pricing and date field is nullable and dates stay raw strings, so callers must handle
     * absent values themselves.
     */
    data class FreeUserStore(
        val price: String?,
        val maxRetailPrice: Double?,
        val accessEndDate: String?,
        val expiresAt: String?,
        val priceEffectiveTill: String?,
        val currency: String?,
        val discountPercentage: Int?,
        val uid: String?
    ): TestUserState()

    data class SubPurchased(val type: SubscriptionType): TestUserState()

    data class StorePurchased(val hasAccess: Boolean, val expiredAt: String?): TestUserState()
}
