/*
 * Dagger module that obtains FeedbackThanksViewModel from a ViewModelProvider owned by
 * LearningFeedbackThanksFragment and backed by AppViewModelFactory.
 */
package com.quadator.feedback.common.di.learner

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.feedback.learner.ui.LearningFeedbackThanksFragment
import com.quadator.feedback.learner.viewmodel.FeedbackThanksViewModel
import dagger.Module
import dagger.Provides

@Module
class FragmentFeedbackThanksModule {

    /**
     * Because it is stored in the fragment's ViewModelStore, the same instance is returned on each
     * injection into that fragment.
     */
    @Provides
    fun provideFeedbackThanksViewModel(fragment: LearningFeedbackThanksFragment, factory: AppViewModelFactory):
            FeedbackThanksViewModel =
        ViewModelProvider(fragment, factory).get(FeedbackThanksViewModel::class.java)

}
