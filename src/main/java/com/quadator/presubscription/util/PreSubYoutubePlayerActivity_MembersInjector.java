/*
 * Holds providers for six dependencies of PreSubYoutubePlayerActivity and offers two static
 * setters, one for its dispatching Android injector and one for its NavigationInterface. The
 * constructor only stores the providers. Each setter assigns one field directly, so the two calls
 * can come in either order.
 */
package com.quadator.presubscription.util;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreSubYoutubePlayerActivity_MembersInjector {
    /**
     * Two providers share the type Provider<DispatchingAndroidInjector<Object>>, so the compiler
     * cannot catch a swap between them. The first constructor argument fills
     * androidInjectorProvider, and the fifth fills androidInjectorProvider2.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    public PreSubYoutubePlayerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2, Provider<NavigationInterface> navigationInterfaceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.androidInjectorProvider2 = androidInjectorProvider2;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    /**
     * Assigns the activity's androidInjector field directly. Passing null stores null, and a later
     * call replaces the earlier injector.
     */
    public static void injectAndroidInjector(PreSubYoutubePlayerActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    /**
     * Touches only navigationInterface, independent of the injector setter above.
     */
    public static void injectNavigationInterface(PreSubYoutubePlayerActivity instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }
}
