/*
 * Wires the topic group home feed screen: its ViewModel, held in the activity's store through
 * AppViewModelFactory, and its controller, which receives the activity and SpecialClassTimeUtil.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.controller.TopicGroupHomeFeedController
import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel
import com.quadator.specialclass.util.SpecialClassTimeUtil

import dagger.Module
import dagger.Provides

@Module
class TopicGroupHomeFeedActivityModule {
    @Provides
    fun providesTopicGroupHomeFeedViewModel(activity: TopicGroupHomeFeedActivity, factory: AppViewModelFactory):
            TopicGroupHomeFeedViewModel {
        return ViewModelProvider(activity, factory).get(TopicGroupHomeFeedViewModel::class.java)
    }

    @Provides
    fun provideTopicGroupHomeFeedController(activity: TopicGroupHomeFeedActivity, specialClassTimeUtil: SpecialClassTimeUtil):
            TopicGroupHomeFeedController {
        // The activity is passed twice, as the first and third constructor arguments, so the same
        // instance fills both roles.
        return TopicGroupHomeFeedController(activity, specialClassTimeUtil, activity)
    }
}
