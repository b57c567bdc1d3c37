package com.quadator.subscriptions.di.fragmentModules

import com.quadator.subscriptions.epoxy.controllers.SubscriptionComparePlansController
import com.quadator.subscriptions.ui.fragments.SubscriptionComparePlanSelectionFragment

class SubscriptionComparePlanFragmentModule {

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. Call this only
     * after attach.
     */
    fun providesSubscriptionComparePlansController(
        fragment: SubscriptionComparePlanSelectionFragment
    ): SubscriptionComparePlansController = SubscriptionComparePlansController(
        fragment.requireContext()
    )
}
