/*
 * Gives the D7 activity's dependency graph its view models. Each one comes from a
 * ViewModelProvider bound to FeatureActivationD7Activity and is built by the shared
 * AppViewModelFactory. The store belongs to the activity, so any fragment injected with one of
 * these gets the same instance as the activity and its sibling fragments, and they all see the
 * same view model state. FeatureActivationScope also keeps one provided instance per scoped
 * component.
 */
package com.quadator.featureactivation.d7flow.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel
import com.quadator.featureactivation.formflow.FormViewModel
import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackViewModel
import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackViewModel
import com.quadator.featureactivation.offlinecentresubscription.OfflineFeedbackRatingViewModel
import dagger.Module
import dagger.Provides

@Module
class FeatureActivationD7ActivityBuilderModule {

    @FeatureActivationScope
    @Provides
    fun providesFeatureActivationD7ViewModel(
        activity: FeatureActivationD7Activity,
        factory: AppViewModelFactory,
    ): FeatureActivationD7ViewModel {
        // If the activity's store already holds an instance for this class key, get returns it;
        // otherwise the factory creates one and stores it.
        return ViewModelProvider(activity,factory).get(FeatureActivationD7ViewModel::class.java)
    }

    @FeatureActivationScope
    @Provides
    fun provideViewModel(
        activity: FeatureActivationD7Activity,
        appViewModelFactory: AppViewModelFactory,
    ): OfflineCenterEducatorFeedbackViewModel {
        // This is the same activity-bound lookup, so the instance survives activity recreation on
        // a configuration change, because the store outlives it.
        return ViewModelProvider(activity, appViewModelFactory).get(
            OfflineCenterEducatorFeedbackViewModel::class.java
        )
    }

    @FeatureActivationScope
    @Provides
    fun provideOfflineSubscriptionViewModel(
        activity: FeatureActivationD7Activity,
        appViewModelFactory: AppViewModelFactory,
    ): OfflineCenterSubscriptionFeedbackViewModel {
        return ViewModelProvider(activity, appViewModelFactory).get(OfflineCenterSubscriptionFeedbackViewModel::class.java)
    }
    @Provides
    @FeatureActivationScope
    fun provideOfflineFeedbackRatingViewModel(activity: FeatureActivationD7Activity,
                                              appViewModelFactory: AppViewModelFactory
    ):OfflineFeedbackRatingViewModel{
        return ViewModelProvider(activity, appViewModelFactory).get(
            OfflineFeedbackRatingViewModel::class.java
        )
    }

    /**
     * The form screen's view model, activity-owned as the others; FormFragment injects it.
     */
    @Provides
    @FeatureActivationScope
    fun provideFormViewModel(
        activity: FeatureActivationD7Activity,
        appViewModelFactory: AppViewModelFactory,
    ): FormViewModel {
        return ViewModelProvider(activity, appViewModelFactory).get(FormViewModel::class.java)
    }
}
