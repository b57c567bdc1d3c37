/*
 * Dagger module for the referral screen. The fragment is handed to the epoxy controller as its
 * click handler, and it is also the owner under which the ReferralViewModel is kept.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.subscriptions.epoxy.controllers.SubscriptionReferralController
import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment
import com.quadator.subscriptions.viewModel.ReferralViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionReferralFragmentModule {

    /**
     * Named provide rather than provides. Dagger binds by return type, not method name, so this
     * works like the other provider methods.
     */
    @Provides
    fun provideSubscriptionReferralController(clickHandler: SubscriptionReferralFragment): SubscriptionReferralController =
        SubscriptionReferralController(clickHandler)

    /**
     * The referral screen's view model, from the app's view model factory as the other subscription screens get theirs.
     */
    @Provides
    fun providesReferralViewModel(fragment: SubscriptionReferralFragment, factory: AppViewModelFactory): ReferralViewModel =
        ViewModelProvider(fragment, factory)[ReferralViewModel::class.java]
}
