/*
 * Dagger module for plan selection. It takes the host Activity from the fragment and combines it
 * with a new SubscriptionsController and the injected CheckoutViewModel to build the
 * PlanSelectionController.
 */
package com.quadator.unacademyhome.checkout.dagger

import android.app.Activity

import com.quadator.unacademyhome.checkout.PlanSelectionFragment
import com.quadator.unacademyhome.checkout.epoxyControllers.PlanSelectionController
import com.quadator.unacademyhome.checkout.epoxyControllers.SubscriptionsController
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel

import dagger.Module
import dagger.Provides

@Module
class PlanSelectionFragmentModule {
    @Provides
    fun providesContext(planSelectionFragment: PlanSelectionFragment): Activity = planSelectionFragment.requireActivity()

    /**
     * The method has no scope annotation, so every request creates a separate
     * SubscriptionsController instance.
     */
    @Provides
    fun providesSubscriptionsController() = SubscriptionsController()

    /**
     * Receives the Activity from providesContext above, which in turn depends on the fragment
     * already being attached.
     */
    @Provides
    fun providesPlanSelectionController(
        context: Activity,
        planSelectionFragment: PlanSelectionFragment,
        subscriptionsController: SubscriptionsController,
        viewModel: CheckoutViewModel
    ): PlanSelectionController =
        PlanSelectionController(context, planSelectionFragment, subscriptionsController, viewModel)
}
