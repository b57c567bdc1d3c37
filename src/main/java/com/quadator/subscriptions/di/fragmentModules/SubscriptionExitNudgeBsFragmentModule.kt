/*
 * Dagger module for the exit nudge bottom sheet, which supplies its view model and its controller.
 * The sheet acts both as the owner the view model is kept under and as the controller's click
 * handler.
 */
package com.quadator.subscriptions.di.fragmentModules

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.subscriptions.epoxy.controllers.SubscriptionExitBsController
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs
import com.quadator.subscriptions.viewModel.SubscriptionExitViewModel
import dagger.Provides
import dagger.Module

@Module
class SubscriptionExitNudgeBsFragmentModule {

    /**
     * The return type is inferred as SubscriptionExitViewModel, and that inferred type is the one
     * Dagger binds.
     */
    @Provides
    fun providesSubscriptionExitViewModel(fragment: SubscriptionExitNudgeBs, factory: AppViewModelFactory) =
        ViewModelProvider(fragment, factory)[SubscriptionExitViewModel::class.java]

    @Provides
    fun providesSubscriptionExitBsController(clickHandler: SubscriptionExitNudgeBs) = SubscriptionExitBsController(clickHandler)
}
