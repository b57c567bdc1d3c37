/*
 * Registers SubscriptionOffersActivity with dagger.android. Its one subcomponent combines
 * SubscriptionOffersModule, FaqFragModule and OffersFragModule, so their bindings can depend on
 * each other.
 */
package com.quadator.presubscription.dagger

import com.quadator.presubscription.ui.SubscriptionOffersActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SubscriptionOffersProvider {

    @ContributesAndroidInjector(modules = [SubscriptionOffersModule::class, FaqFragModule::class, OffersFragModule::class])
    abstract fun contributeSubscriptionOfferActivity(): SubscriptionOffersActivity
}
