/*
 * Keeps providers for six dependencies of TTUActivity and offers static methods that place a
 * TTUViewModel and a TTUActivityController into the activity's fields. These methods do not
 * consult the stored providers. Each one takes the finished object as an argument and assigns it.
 * The same two types are built by the TTUActivityModule factories in the ttu.di package.
 */
package com.quadator.unacademyhome.ttu;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TTUActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<TTUViewModel> viewModelProvider;
    private final Provider<TTUActivityController> controllerProvider;

    /**
     * Only stores the six providers. Nothing is resolved until a provider's get is called
     * elsewhere.
     */
    public TTUActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<TTUViewModel> viewModelProvider, Provider<TTUActivityController> controllerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }



    /**
     * Assigns the view model straight into the activity's field with no null check.
     */
    public static void injectViewModel(TTUActivity instance, TTUViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Assigns the controller field directly, so the field must be visible within this package. A
     * second call replaces the first controller.
     */
    public static void injectController(TTUActivity instance, TTUActivityController controller) {
        instance.controller = controller;
    }
}
