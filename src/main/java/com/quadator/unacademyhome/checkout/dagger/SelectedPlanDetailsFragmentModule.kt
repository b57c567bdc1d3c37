/*
 * Dagger module for the selected plan details screen. The fragment's host Activity serves as the
 * context for the SelectedPlanController, which also takes an ImageLoader, the fragment and the
 * CheckoutViewModel, and for CheckoutSharedPref.
 */
package com.quadator.unacademyhome.checkout.dagger

import android.app.Activity

import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.unacademyhome.checkout.SelectedPlanDetailsFragment
import com.quadator.unacademyhome.checkout.epoxyControllers.SelectedPlanController
import com.quadator.unacademyhome.checkout.sharedPref.CheckoutSharedPref
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel

import dagger.Module
import dagger.Provides

@Module
class SelectedPlanDetailsFragmentModule {
    /**
     * requireActivity throws IllegalStateException if the fragment is detached when this binding
     * is resolved.
     */
    @Provides
    fun providesContext(selectedPlanDetailsFragment: SelectedPlanDetailsFragment): Activity =
        selectedPlanDetailsFragment.requireActivity()

    @Provides
    fun providesSelectedPlanController(
        context: Activity,
        imageLoader: ImageLoader,
        selectedPlanDetailsFragment: SelectedPlanDetailsFragment,
        viewModel: CheckoutViewModel,
    ): SelectedPlanController =
        SelectedPlanController(context, imageLoader, selectedPlanDetailsFragment, viewModel)

    /**
     * The method is unscoped, so each injection constructs a new CheckoutSharedPref around the
     * same host Activity.
     */
    @Provides
    fun providesCheckoutSharedPref(
        context: Activity
    ) = CheckoutSharedPref(context)
}
