/*
 * Provides the selected plan details fragment's host activity and a SelectedPlanController built
 * from that activity, an image loader, the fragment itself and a CheckoutViewModel. Both providers
 * use @SelectedPlanFragmentScope, so each object is created once per fragment component.
 */
package com.quadator.checkout.dagger

import android.app.Activity
import com.quadator.checkout.SelectedPlanDetailsFragment
import com.quadator.checkout.epoxycontrollers.SelectedPlanController
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class SelectedPlanDetailsFragmentModule {
    @SelectedPlanFragmentScope
    @Provides
    fun providesContext(selectedPlanDetailsFragment: SelectedPlanDetailsFragment) : Activity {
        // Throws if called before the fragment is attached.
        return selectedPlanDetailsFragment.requireActivity()
    }

    @SelectedPlanFragmentScope
    @Provides
    fun providesSelectedPlanController(
        context : Activity,
        imageLoader: ImageLoader,
        selectedPlanDetailsFragment: SelectedPlanDetailsFragment,
        viewModel: CheckoutViewModel
    ) : SelectedPlanController {
        return SelectedPlanController(context,imageLoader,selectedPlanDetailsFragment,viewModel)
    }
}
