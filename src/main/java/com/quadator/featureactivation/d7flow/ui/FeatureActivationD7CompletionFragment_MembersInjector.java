/*
 * Keeps five providers for the completion fragment's dependencies and offers static setters that
 * write a given events object or view model straight into that fragment's fields. The setters
 * never read the stored providers; they take the value from the caller, so each call simply
 * overwrites whatever the fragment held before.
 */
package com.quadator.featureactivation.d7flow.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents;
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeatureActivationD7CompletionFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FeatureActivationEvents> featureActivationEventsProvider;
    private final Provider<FeatureActivationD7ViewModel> viewModelProvider;

    /**
     * Only stores each provider as given; none is asked for a value here, so building this object
     * creates no dependency.
     */
    public FeatureActivationD7CompletionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeatureActivationEvents> featureActivationEventsProvider, Provider<FeatureActivationD7ViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.featureActivationEventsProvider = featureActivationEventsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * A direct field write that compiles only because the fragment's field is visible within this
     * shared package; making that field private would break this method.
     */
    public static void injectFeatureActivationEvents(FeatureActivationD7CompletionFragment instance, FeatureActivationEvents featureActivationEvents) {
        instance.featureActivationEvents = featureActivationEvents;
    }

    /**
     * No null check: passing null leaves the fragment's view model null.
     */
    public static void injectViewModel(FeatureActivationD7CompletionFragment instance,
            FeatureActivationD7ViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
