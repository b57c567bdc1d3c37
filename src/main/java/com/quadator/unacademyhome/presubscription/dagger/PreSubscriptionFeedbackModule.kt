/*
 * Dagger module that supplies the PreSubscriptionFeedBackViewModel for
 * PreSubscriptionFeedBackActivity, creating it through the shared AppViewModelFactory.
 */
package com.quadator.unacademyhome.presubscription.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionFeedBackActivity
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionFeedBackViewModel
import dagger.Module
import dagger.Provides

@Module
class PreSubscriptionFeedbackModule {

    @Provides
    fun providesViewModel(activity: PreSubscriptionFeedBackActivity, factory: AppViewModelFactory):PreSubscriptionFeedBackViewModel{
        // ViewModelProvider keyed on the activity returns the same view model on every call and
        // across configuration changes; the factory runs only when none exists yet.
        return ViewModelProvider(activity,factory).get(PreSubscriptionFeedBackViewModel::class.java)
    }

}
