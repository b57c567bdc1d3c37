/*
 * Dagger module that binds the ReferralEventInterface API to ReferralEventInterfaceImpl, wrapping
 * whatever ReferralEvents instance the graph supplies.
 */
package com.quadator.referral.di

import com.quadator.referral.ReferralEventInterfaceImpl
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.api.ReferralEventInterface
import dagger.Module
import dagger.Provides

@Module
class ReferralEventInterfaceBuilderModule {
    /**
     * Unscoped, so each injection builds a fresh wrapper.
     */
    @Provides
    fun provideReferralEventInterface(referralEvents: ReferralEvents): ReferralEventInterface {
        return ReferralEventInterfaceImpl(referralEvents)
    }
}
