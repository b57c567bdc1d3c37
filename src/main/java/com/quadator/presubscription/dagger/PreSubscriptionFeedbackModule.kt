/*
 * Dagger module that binds the feedback activity's view model by asking ViewModelProvider, keyed
 * on that activity and built through the shared AppViewModelFactory.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.ui.PreSubscriptionFeedBackActivity
import com.quadator.presubscription.viewModel.PreSubscriptionFeedBackViewModel
import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionFeedbackModule {

    @Provides
    fun providesViewModel(
        activity: PreSubscriptionFeedBackActivity,
        factory: AppViewModelFactory
    ): PreSubscriptionFeedBackViewModel {
        // The provider caches per activity, so the factory only creates a new instance when none
        // is stored yet.
        return ViewModelProvider(
            activity, factory
        )[PreSubscriptionFeedBackViewModel::class.java]
    }
}
