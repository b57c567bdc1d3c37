/*
 * Keeps six providers for the tab fragment and offers three static setters that assign an events
 * object, a view model and a navigation interface into that fragment's fields. The setters are
 * independent of each other and of the stored providers, so they may be called in any order and
 * only the ones called take effect. Repeated calls overwrite the earlier value.
 */
package com.quadator.featureactivation.d7flow.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents;
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeatureActivationD7TabFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FeatureActivationEvents> featureActivationEventsProvider;
    private final Provider<FeatureActivationD7ViewModel> viewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;

    /**
     * Each provider has a distinct generic type, so passing two of them in the wrong positions
     * fails at compile time; values are stored, not fetched.
     */
    public FeatureActivationD7TabFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeatureActivationEvents> featureActivationEventsProvider, Provider<FeatureActivationD7ViewModel> viewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.featureActivationEventsProvider = featureActivationEventsProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    /**
     * Writes the package-visible field directly, with no null check.
     */
    public static void injectFeatureActivationEvents(FeatureActivationD7TabFragment instance, FeatureActivationEvents featureActivationEvents) {
        instance.featureActivationEvents = featureActivationEvents;
    }

    /**
     * The completion and welcome fragments get the same view model type through their own setters;
     * this one touches only the tab fragment's field.
     */
    public static void injectViewModel(FeatureActivationD7TabFragment instance,
            FeatureActivationD7ViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * A null navigation interface is stored unchanged, just like the other two setters.
     */
    public static void injectNavigationInterface(FeatureActivationD7TabFragment instance,
            NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }
}
