/*
 * Holds five providers for LMActivity dependencies, including a screenshot event emitter, and
 * offers one static method that sets the activity's lmViewModel field. The assignment is direct
 * and unchecked, so it must come before the activity reads the field.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<LMViewModel> lmViewModelProvider;

    public LMActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<LMViewModel> lmViewModelProvider) {
        // The constructor only keeps references to the providers and calls none of them.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.lmViewModelProvider = lmViewModelProvider;
    }

    public static void injectLmViewModel(LMActivity instance, LMViewModel lmViewModel) {
        // The method is static, so it can be used without building this object, and the last value
        // passed replaces any earlier one.
        instance.lmViewModel = lmViewModel;
    }
}
