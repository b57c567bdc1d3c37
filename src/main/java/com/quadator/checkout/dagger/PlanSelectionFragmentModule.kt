/*
 * Wires the plan selection fragment: its host activity, a SubscriptionsController, and a
 * PlanSelectionController built from the activity, the fragment, that SubscriptionsController and
 * a CheckoutViewModel taken from the graph. All three providers share @PlanSelectionFragmentScope,
 * so the SubscriptionsController passed into PlanSelectionController is the same scoped instance
 * that any other injection in this component receives.
 */
package com.quadator.checkout.dagger

import android.app.Activity
import com.quadator.checkout.PlanSelectionFragment
import com.quadator.checkout.epoxycontrollers.PlanSelectionController
import com.quadator.checkout.epoxycontrollers.SubscriptionsController
import com.quadator.checkout.viewmodel.CheckoutViewModel
import dagger.Module
import dagger.Provides

@Module
class PlanSelectionFragmentModule {

    @PlanSelectionFragmentScope
    @Provides
    fun providesContext(planSelectionFragment: PlanSelectionFragment) : Activity {
        // Throws if the fragment is not yet attached to an activity.
        return planSelectionFragment.requireActivity()
    }

    @PlanSelectionFragmentScope
    @Provides
    fun providesSubscriptionsController() : SubscriptionsController {
        return SubscriptionsController()
    }

    @PlanSelectionFragmentScope
    @Provides
    fun providesPlanSelectionController(
        context: Activity,
        planSelectionFragment: PlanSelectionFragment,
        subscriptionsController: SubscriptionsController,
        viewModel: CheckoutViewModel
    ) : PlanSelectionController {

        return PlanSelectionController(context,planSelectionFragment,subscriptionsController,viewModel)
    }

}
