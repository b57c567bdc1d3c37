/*
 * Dagger module for LearningFeedbackRatingFragment that supplies its ViewModel, an Epoxy
 * controller, a Context and a LinearLayoutManager. The fragment is the root input, and the Context
 * is derived from it. Both the controller and the layout manager consume that Context, so all of
 * them depend on the fragment being attached when injection runs.
 */
package com.quadator.feedback.common.di.learner

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.feedback.learner.epoxy.LearnerFeedbackRatingController
import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment
import com.quadator.feedback.learner.viewmodel.FeedbackRatingViewModel
import dagger.Module
import dagger.Provides

@Module
class FragmentFeedbackRatingModule {

    @Provides
    fun provideFeedbackRatingViewModel(fragment: LearningFeedbackRatingFragment, factory: AppViewModelFactory):
            FeedbackRatingViewModel =
        ViewModelProvider(fragment, factory).get(FeedbackRatingViewModel::class.java)

    /**
     * The fragment itself is passed as the controller's listener. LearningFeedbackRatingFragment
     * must therefore satisfy the listener type the controller's constructor expects.
     */
    @Provides
    fun provideController(listener: LearningFeedbackRatingFragment, context: Context) =
        LearnerFeedbackRatingController(listener, context)

    /**
     * requireContext throws if the fragment is not yet attached, which would also fail the
     * controller and layout manager providers.
     */
    @Provides
    fun provideContext(fragmentLearningFeedbackRating: LearningFeedbackRatingFragment) =
        fragmentLearningFeedbackRating.requireContext()

    @Provides
    fun provideLayoutManager(context: Context) = LinearLayoutManager(context)

}
