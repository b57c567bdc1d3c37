/*
 * Dagger module supplying two bindings for the post-positive-feedback screen: a view model fetched
 * through ViewModelProvider, and a PreSubscriptionEvents built around the injected analytics
 * manager. Neither method is scoped, so each injection calls it again.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.ui.PostPositiveFeedbackActivity
import com.quadator.presubscription.viewModel.PostPositiveFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class PostPositiveFeedbackActivityModule {

    @Provides
    fun providesVPostPositiveFeedbackViewModel(
        activity: PostPositiveFeedbackActivity,
        factory: AppViewModelFactory
    ): PostPositiveFeedbackViewModel {
        // Keyed on the activity, so repeated requests while it lives return the same cached view
        // model instance.
        return ViewModelProvider(
            activity, factory
        )[PostPositiveFeedbackViewModel::class.java]
    }

    @Provides
    fun providePreSubEvents(
        iAnalyticsManager: IAnalyticsManager
    ): PreSubscriptionEvents {
        return PreSubscriptionEvents(iAnalyticsManager)
    }
}
