/*
 * Dagger module giving the free-trial feedback activity its view model.
 */
package com.quadator.unacademyhome.di.module.feedback

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class FreeTrialFeedbackModule {
    @Provides
    fun provideFeedbackViewModel(feedbackActivity: FreeTrialFeedbackActivity, factory: AppViewModelFactory): FreeTrialFeedbackViewModel {
        // ViewModelProvider reuses the instance this activity holds and calls the factory only
        // when none exists, so all injections share one view model.
        return ViewModelProvider(feedbackActivity, factory)[FreeTrialFeedbackViewModel::class.java]
    }
}
