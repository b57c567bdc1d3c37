/*
 * Dagger binding that gets the feedback view model from a ViewModelProvider owned by the feedback
 * fragment and built with the shared app factory, so the instance lives as long as that fragment's
 * store.
 */
package com.quadator.presubscription.feedback.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.feedback.ui.PreSubFeedbackFragment
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import dagger.Module
import dagger.Provides

@Module
class PreSubFeedbackFragmentProvider {
    @Provides
    fun providesViewModel(fragment: PreSubFeedbackFragment, factory: AppViewModelFactory): PreSubscriptionFeedBackViewModel{
       return ViewModelProvider(fragment, factory).get(PreSubscriptionFeedBackViewModel::class.java)
    }
}
