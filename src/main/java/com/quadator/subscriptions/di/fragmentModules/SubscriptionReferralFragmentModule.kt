package com.quadator.subscriptions.di.fragmentModules

import com.quadator.subscriptions.epoxy.controllers.SubscriptionReferralController
import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment
import dagger.Provides
import dagger.Module

@Module
class SubscriptionReferralFragmentModule {

    /**
     * The fragment is the controller's click handler, so the controller keeps a reference to it.
     */
    @Provides
    fun provideSubscriptionReferralController(clickHandler: SubscriptionReferralFragment): SubscriptionReferralController =
        SubscriptionReferralController(clickHandler)
}
