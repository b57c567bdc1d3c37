/*
 * Keeps five providers for the welcome fragment's dependencies and offers static setters that put
 * a given events object or view model into that fragment's fields. Neither setter reads the stored
 * providers; both write the caller's value directly, replacing any earlier one.
 */
package com.quadator.featureactivation.d7flow.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents;
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeatureActivationD7WelcomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FeatureActivationEvents> featureActivationEventsProvider;
    private final Provider<FeatureActivationD7ViewModel> viewModelProvider;

    /**
     * Stores the providers without calling them, so no dependency is built when this object is
     * constructed.
     */
    public FeatureActivationD7WelcomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeatureActivationEvents> featureActivationEventsProvider, Provider<FeatureActivationD7ViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.featureActivationEventsProvider = featureActivationEventsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Relies on the fragment field being visible within this package; a private field would stop
     * this assignment from compiling.
     */
    public static void injectFeatureActivationEvents(FeatureActivationD7WelcomeFragment instance, FeatureActivationEvents featureActivationEvents) {
        instance.featureActivationEvents = featureActivationEvents;
    }

    /**
     * No null check is made, so a null view model is written as is.
     */
    public static void injectViewModel(FeatureActivationD7WelcomeFragment instance,
            FeatureActivationD7ViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
