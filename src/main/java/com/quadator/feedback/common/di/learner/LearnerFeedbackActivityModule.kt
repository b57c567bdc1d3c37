/*
 * Dagger module that obtains FeedbackViewModel from a ViewModelProvider owned by
 * LearnerFeedbackActivity, so it is shared across injections for the activity's lifetime.
 */
package com.quadator.feedback.common.di.learner

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.feedback.learner.LearnerFeedbackActivity
import com.quadator.feedback.learner.viewmodel.FeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class LearnerFeedbackActivityModule {

    @Provides
    fun provideFeedbackViewModel(activity: LearnerFeedbackActivity, factory: AppViewModelFactory):
            FeedbackViewModel =
        ViewModelProvider(activity, factory).get(FeedbackViewModel::class.java)

}
