/*
 * Models a user's access state for a batch as a parcelable sealed hierarchy that can travel
 * between Android components. Callers branch on the subtype, and the three predicates at the end
 * sort the states into overlapping groups.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The false default applies only to FreeUserStore, which passes no value, so its hasAccess is
 * always false.
 */
sealed class BatchUserState(open val hasAccess: Boolean = false) : Parcelable {

    @Parcelize
    data class PlusPurchased(
        override val hasAccess: Boolean,
        val isPrimaryCentrePurchased: Boolean = false,
        val isAllCentrePurchased: Boolean = false
    ) : BatchUserState(hasAccess)

    @Parcelize
    data class StorePurchased(
        override val hasAccess: Boolean,
        val expiredAt: String?
    ) : BatchUserState(hasAccess)

    @Parcelize
    data class FreeUser(override val hasAccess: Boolean) :
        BatchUserState(hasAccess)

    @Parcelize
    data class LiteUser(override val hasAccess: Boolean) :
        BatchUserState(hasAccess)

    @Parcelize
    data class FreeUserStore(
        val price: String?,
        val maxRetailPrice: Double?,
        val accessEndDate: String?,
        val expiresAt: String?,
        val priceEffectiveTill: String?,
        val currency: String?,
        val discountPercentage: Int?,
        val uid: String?,
        val displayDuration: String?
    ) : BatchUserState()

    /**
     * The groups overlap: FreeUserStore counts as both free and store, and StorePurchased counts
     * as both paid and store.
     */
    fun isConsiderFreeUser() = this is FreeUser || this is FreeUserStore || this is LiteUser
    fun isConsiderPaidUser() = this is PlusPurchased || this is StorePurchased
    fun isConsiderStoreUser() = this is StorePurchased || this is FreeUserStore
}
