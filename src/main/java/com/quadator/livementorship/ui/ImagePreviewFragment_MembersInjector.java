/*
 * Keeps four providers for ImagePreviewFragment dependencies and exposes one static method that
 * assigns the LMViewModel field of a given fragment. The field is set directly and without checks,
 * so it must happen before the fragment uses lmViewModel.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImagePreviewFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LMViewModel> lmViewModelProvider;

    public ImagePreviewFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> lmViewModelProvider) {
        // The providers are only stored and get() is not called, so constructing this object
        // resolves nothing.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.lmViewModelProvider = lmViewModelProvider;
    }

    public static void injectLmViewModel(ImagePreviewFragment instance, LMViewModel lmViewModel) {
        // A repeat call overwrites the field, so the last view model passed wins.
        instance.lmViewModel = lmViewModel;
    }
}
