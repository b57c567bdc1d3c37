/*
 * Fills the viewModel and events fields of a DeviceLimitationActivity by direct assignment, so
 * those fields must stay visible within com.quadator.devicelimitation.ui. The constructor only
 * keeps six providers, which cover the Android injector, user-trace analytics, performance traces,
 * screenshot events and the two injected types. The static setters take already-resolved instances
 * and read none of those providers.
 */
package com.quadator.devicelimitation.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.devicelimitation.events.DeviceLimitationEvents;
import com.quadator.devicelimitation.viewmodel.DeviceLimitationViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeviceLimitationActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<DeviceLimitationViewModel> viewModelProvider;
    private final Provider<DeviceLimitationEvents> eventsProvider;

    public DeviceLimitationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<DeviceLimitationViewModel> viewModelProvider, Provider<DeviceLimitationEvents> eventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
        this.eventsProvider = eventsProvider;
    }

    /**
     * This is a plain field write with no null check. A null argument leaves the activity's
     * viewModel null, and a second call replaces the first instance.
     */
    public static void injectViewModel(DeviceLimitationActivity deviceLimitationActivity, DeviceLimitationViewModel deviceLimitationViewModel) {
        deviceLimitationActivity.viewModel = deviceLimitationViewModel;
    }

    /**
     * As with injectViewModel, every call overwrites the activity's events field, so the last
     * instance passed is the one the activity uses.
     */
    public static void injectEvents(DeviceLimitationActivity deviceLimitationActivity, DeviceLimitationEvents deviceLimitationEvents) {
        deviceLimitationActivity.events = deviceLimitationEvents;
    }
}
