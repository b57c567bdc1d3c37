/*
 * Holds four providers for LMLoaderFragment dependencies and a single static method that sets the
 * fragment's lmViewModel field. The assignment is direct and unchecked, so it must run before the
 * fragment reads the view model.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMLoaderFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LMViewModel> lmViewModelProvider;

    public LMLoaderFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> lmViewModelProvider) {
        // The constructor stores the providers without calling get(), so no dependency is resolved
        // when this object is created.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.lmViewModelProvider = lmViewModelProvider;
    }

    public static void injectLmViewModel(LMLoaderFragment instance, LMViewModel lmViewModel) {
        // A repeat call overwrites the field, leaving the last view model passed in place.
        instance.lmViewModel = lmViewModel;
    }
}
