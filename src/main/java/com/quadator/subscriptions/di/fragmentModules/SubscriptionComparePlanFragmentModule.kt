/*
 * Dagger module that builds the compare plans controller from the fragment's context.
 */
package com.quadator.subscriptions.di.fragmentModules

import com.quadator.subscriptions.epoxy.controllers.SubscriptionComparePlansController
import com.quadator.subscriptions.ui.fragments.SubscriptionComparePlanSelectionFragment
import dagger.Provides
import dagger.Module

@Module
class SubscriptionComparePlanFragmentModule {

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this can
     * only be resolved while the fragment is attached.
     */
    @Provides
    fun providesSubscriptionComparePlansController(
        fragment: SubscriptionComparePlanSelectionFragment
    ): SubscriptionComparePlansController = SubscriptionComparePlansController(
        fragment.requireContext()
    )
}
