/*
 * Holds four providers for the host fragment and a static setter that places a fragment adapter
 * into it. The setter writes whatever adapter it receives and ignores the stored providers, and a
 * second call replaces the earlier adapter.
 */
package com.quadator.featureactivation.d7flow.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeatureActivationD7HostFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FeatureActivationD7FragmentAdapter> featureActivationD7FragmentAdapterProvider;

    /**
     * Keeps references only; no provider's get is called, so nothing is created until some other
     * code asks a provider for its value.
     */
    public FeatureActivationD7HostFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeatureActivationD7FragmentAdapter> featureActivationD7FragmentAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.featureActivationD7FragmentAdapterProvider = featureActivationD7FragmentAdapterProvider;
    }

    /**
     * Assigns the package-visible field directly, and a null adapter is stored as is.
     */
    public static void injectFeatureActivationD7FragmentAdapter(FeatureActivationD7HostFragment instance, FeatureActivationD7FragmentAdapter featureActivationD7FragmentAdapter) {
        instance.featureActivationD7FragmentAdapter = featureActivationD7FragmentAdapter;
    }
}
