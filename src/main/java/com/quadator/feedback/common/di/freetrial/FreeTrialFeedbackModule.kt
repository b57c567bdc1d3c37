/*
 * Dagger module that obtains FreeTrialFeedbackViewModel through a ViewModelProvider bound to
 * FreeTrialFeedbackActivity and built with AppViewModelFactory.
 */
package com.quadator.feedback.common.di.freetrial

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class FreeTrialFeedbackModule {

    /**
     * The provider is keyed to the activity's ViewModelStore. Repeated injections therefore return
     * the same ViewModel while that store lives, even though this method is unscoped.
     */
    @Provides
    fun provideFeedbackViewModel(
        feedbackActivity: FreeTrialFeedbackActivity,
        factory: AppViewModelFactory
    ): FreeTrialFeedbackViewModel =
        ViewModelProvider(feedbackActivity, factory).get(FreeTrialFeedbackViewModel::class.java)

}
