/*
 * Dagger module for the pre-subscription home fragment. It takes the fragment's context and uses
 * it to build the screen's navigator and its list controller. The view model is tied to the
 * fragment, and the controller is given an achievers card controller created here.
 */
package com.quadator.unacademyhome.di.module

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.PreSubscriptionController
import com.quadator.unacademyhome.presubscription.controller.AchieversCardItemController
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel

import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionFragmentModule {

    /**
     * requireContext throws if the fragment is not attached, so these bindings must be resolved
     * after attachment.
     */
    @Provides
    fun provideContext(preSubscriptionHomeFragment: PreSubscriptionHomeFragment): Context = preSubscriptionHomeFragment.requireContext()

    /**
     * Uses the fragment as the store owner, so repeated injections for one fragment share one view
     * model.
     */
    @Provides
    fun providesPreSubscriptionViewModel(fragment : PreSubscriptionHomeFragment, factory : AppViewModelFactory) : PreSubscriptionViewModel {
        return ViewModelProvider(fragment, factory).get(PreSubscriptionViewModel::class.java)
    }

    /**
     * The navigator combines the fragment's context with the shared navigation interface.
     */
    @Provides
    fun providesPreSubscriptionNavigator(context: Context, navigator : NavigationInterface) : PreSubscriptionNavigator {
        return PreSubscriptionNavigator(context, navigator)
    }

    /**
     * A new card controller is created on every request, since this method has no scope
     * annotation.
     */
    @Provides
    fun providesAchieverCardController(imageLoader: ImageLoader) : AchieversCardItemController  = AchieversCardItemController (imageLoader)


    /**
     * The controller receives the same fragment-derived context and the achievers card controller
     * provided above.
     */
    @Provides
    fun providesPreSubscriptionController(context: Context, colorUtils : ColorUtils, imageLoader: ImageLoader, commonEvents: CommonEvents, lmpSalesEvents: LmpSalesEvents, achieverCardController : AchieversCardItemController) : PreSubscriptionController {
        return PreSubscriptionController(context, colorUtils, imageLoader, commonEvents, lmpSalesEvents, achieverCardController)
    }
}
