/*
 * Dagger module that obtains FeedbackNoRatingViewModel from a ViewModelProvider owned by
 * LearningFeedbackNoRatingFragment, with AppViewModelFactory creating it.
 */
package com.quadator.feedback.common.di.learner

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.feedback.learner.ui.LearningFeedbackNoRatingFragment
import com.quadator.feedback.learner.viewmodel.FeedbackNoRatingViewModel
import dagger.Module
import dagger.Provides

@Module
class FragmentFeedbackNoRatingModule {

    /**
     * The ViewModel is stored in the fragment's ViewModelStore, so it outlives configuration
     * changes and is shared by later lookups from the same fragment.
     */
    @Provides
    fun provideFeedbackNoRatingViewModel(fragment: LearningFeedbackNoRatingFragment, factory: AppViewModelFactory):
            FeedbackNoRatingViewModel =
        ViewModelProvider(fragment, factory).get(FeedbackNoRatingViewModel::class.java)

}
