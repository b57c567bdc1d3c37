/*
 * Holds providers for the five dependencies of a GlobalLoginActivity and offers one static setter
 * that writes a GlobalLoginViewModel straight into the activity. The constructor only stores the
 * providers. The setter uses no state of this class, so a caller can set the view model on any
 * GlobalLoginActivity without an instance of this injector.
 */
package com.quadator.auth.global.ui;

import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GlobalLoginActivity_MembersInjector {
    /**
     * Each field is a javax.inject.Provider whose get() supplies an instance according to its
     * binding; the constructor keeps each reference exactly as passed, so a null provider is
     * stored without any check.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;

    public GlobalLoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<GlobalLoginViewModel> globalLoginViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.globalLoginViewModelProvider = globalLoginViewModelProvider;
    }

    /**
     * Plain field assignment with no null check: a null view model is stored as null, and a later
     * call replaces an earlier value. A null activity throws NullPointerException. The field is
     * written from another class, so it cannot be private in GlobalLoginActivity.
     */
    public static void injectGlobalLoginViewModel(GlobalLoginActivity globalLoginActivity, GlobalLoginViewModel globalLoginViewModel) {
        globalLoginActivity.globalLoginViewModel = globalLoginViewModel;
    }
}
