/*
 * Sets the single view model field of an EducatorProfileHomeFragment. The constructor records four
 * providers, but the only setter, injectViewModel, takes a ready EducatorProfileHomeViewModel and
 * writes it into the fragment. Whoever calls it must therefore supply the instance.
 */
package com.quadator.educatorprofile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.educatorprofile.viewmodel.EducatorProfileHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EducatorProfileHomeFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<EducatorProfileHomeViewModel> viewModelProvider;

    public EducatorProfileHomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<EducatorProfileHomeViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Needs the fragment's viewModel field to be reachable from this package. The value, including
     * null, is stored without any check.
     */
    public static void injectViewModel(EducatorProfileHomeFragment instance, EducatorProfileHomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
