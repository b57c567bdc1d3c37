/*
 * Injects dependencies into LMPFreeSessionActivity. The constructor keeps five javax.inject
 * providers, and the static injectViewModel writes one view model straight into the activity's
 * viewModel field. Because this class assigns that field directly, the field must stay non-private
 * and in this package.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMPFreeSessionActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<LMPFreeSessionViewModel> viewModelProvider;

    /**
     * Each provider is only stored and get is never called here, so building the injector creates
     * no dependency.
     */
    public LMPFreeSessionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<LMPFreeSessionViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static, so a caller can hand over a view model it already holds without any injector
     * instance; the argument is stored as given, with no null check.
     */
    public static void injectViewModel(LMPFreeSessionActivity instance, LMPFreeSessionViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
