/*
 * Dagger module that obtains FeedbackPlayStoreViewModel from a ViewModelProvider owned by
 * LearningFeedbackPlayStoreFragment and backed by AppViewModelFactory.
 */
package com.quadator.feedback.common.di.learner

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.feedback.learner.ui.LearningFeedbackPlayStoreFragment
import com.quadator.feedback.learner.viewmodel.FeedbackPlayStoreViewModel
import dagger.Module
import dagger.Provides

@Module
class FragmentFeedbackPlayStoreModule {

    /**
     * The fully qualified name refers to the same class as the import. Lookups from one fragment
     * return the instance held in its ViewModelStore.
     */
    @Provides
    fun provideFeedbackPlayStoreViewModel(fragment: LearningFeedbackPlayStoreFragment, factory: AppViewModelFactory):
            FeedbackPlayStoreViewModel =
        ViewModelProvider(fragment, factory).get(com.quadator.feedback.learner.viewmodel.FeedbackPlayStoreViewModel::class.java)

}
