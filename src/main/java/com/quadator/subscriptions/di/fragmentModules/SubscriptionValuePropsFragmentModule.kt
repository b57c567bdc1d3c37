/*
 * Dagger module for the value props screen. It supplies a controller that takes the fragment as
 * click handler together with TtuHelperApi. It also supplies a ValuePropsViewModel kept under the
 * fragment and created by the app's factory.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.subscriptions.epoxy.controllers.SubscriptionValuePropsController
import com.quadator.subscriptions.ui.fragments.SubscriptionValuePropsFragment
import com.quadator.subscriptions.viewModel.ValuePropsViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionValuePropsFragmentModule {

    @Provides
    fun providesSubscriptionValuePropsController(
        fragment: SubscriptionValuePropsFragment,
        ttuHelperApi: TtuHelperApi
    ): SubscriptionValuePropsController {
        // Named arguments keep the fragment and the helper in their own parameters even if the
        // constructor's parameter order changes.
        return SubscriptionValuePropsController(clickHandler = fragment, ttuHelperApi = ttuHelperApi)
    }

    /**
     * The return type is inferred as ValuePropsViewModel, which is the type Dagger binds for the
     * fragment.
     */
    @Provides
    fun providesValuePropsViewModel(fragment: SubscriptionValuePropsFragment, factory: AppViewModelFactory) =
        ViewModelProvider(fragment, factory)[ValuePropsViewModel::class.java]
}
