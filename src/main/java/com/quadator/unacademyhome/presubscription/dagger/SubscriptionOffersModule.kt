/*
 * Dagger module wiring SubscriptionOffersActivity: it gives an OffersViewModel held in the
 * activity's ViewModelStore and a PreSubscriptionNavigator built from the activity plus the
 * injected NavigationInterface.
 */
package com.quadator.unacademyhome.presubscription.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel
import dagger.Module
import dagger.Provides

@Module
class SubscriptionOffersModule {

    @Provides
    fun providesViewModel(activity: SubscriptionOffersActivity, factory: AppViewModelFactory):OffersViewModel {
        // Fetched from the activity's store, so repeated injections and a recreated activity share
        // one OffersViewModel.
        return ViewModelProvider(activity,factory).get(OffersViewModel::class.java)
    }

    @Provides
    fun providesPreSubscriptionNavigator(activity: SubscriptionOffersActivity, navigator: NavigationInterface): PreSubscriptionNavigator {
        // A new navigator is built on each injection and receives the activity itself, not an
        // application context.
        return PreSubscriptionNavigator(activity,navigator)
    }
}
