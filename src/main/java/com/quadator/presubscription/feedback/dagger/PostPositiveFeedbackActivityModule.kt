/*
 * Dagger bindings for the post-positive-feedback screen: a view model held by the activity's
 * ViewModelProvider, and an events object built over the analytics manager.
 */
package com.quadator.presubscription.feedback.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity
import com.quadator.presubscription.feedback.viewmodel.PostPositiveFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class PostPositiveFeedbackActivityModule {

    @Provides
    fun providesVPostPositiveFeedbackViewModel(
        activity: PostPositiveFeedbackActivity,
        factory: AppViewModelFactory
    ): PostPositiveFeedbackViewModel {
        // Keyed on the activity, ViewModelProvider hands back the instance already in that
        // activity's store, so repeated injection reuses one view model.
        return ViewModelProvider (activity, factory).get(PostPositiveFeedbackViewModel::class.java)

    }

    @Provides
    fun providePreSubEvents(iAnalyticsManager: IAnalyticsManager): PreSubscriptionEvents{
        return PreSubscriptionEvents(iAnalyticsManager)
    }
}
