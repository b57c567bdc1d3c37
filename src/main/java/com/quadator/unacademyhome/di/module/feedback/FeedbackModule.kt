/*
 * Dagger module giving the feedback activity its view model.
 */
package com.quadator.unacademyhome.di.module.feedback

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.feedback.FeedbackActivity
import com.quadator.unacademyhome.feedback.FeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class FeedbackModule {
    @Provides
    fun provideFeedbackViewModel(feedbackActivity: FeedbackActivity, factory: AppViewModelFactory): FeedbackViewModel {
        // ViewModelProvider reuses the instance this activity already holds, and calls the factory
        // only the first time.
        return ViewModelProvider(feedbackActivity, factory)[FeedbackViewModel::class.java]
    }
}
