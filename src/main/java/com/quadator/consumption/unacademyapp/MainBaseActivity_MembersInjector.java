/*
 * Field injector for MainBaseActivity. Its static methods each assign one dependency, the
 * user-trace analytics, auth navigation or screenshot event emitter, directly to the activity's
 * field. The constructor only stores the three javax.inject Providers; none of them is read in the
 * code here.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.auth.api.AuthNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;

import javax.inject.Provider;

public final class MainBaseActivity_MembersInjector {
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AuthNavigation> authNavigationProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    /**
     * Assigns the instance straight to the field, with no null check.
     */
    public static void injectUserTraceAnalytics(MainBaseActivity mainBaseActivity, UserTraceAnalytics userTraceAnalytics) {
        mainBaseActivity.userTraceAnalytics = userTraceAnalytics;
    }

    public static void injectAuthNavigation(MainBaseActivity mainBaseActivity, AuthNavigation authNavigation) {
        mainBaseActivity.authNavigation = authNavigation;
    }

    public static void injectScreenShotEventEmitter(MainBaseActivity mainBaseActivity, ScreenShotEventEmitter screenShotEventEmitter) {
        mainBaseActivity.screenShotEventEmitter = screenShotEventEmitter;
    }

    public MainBaseActivity_MembersInjector(Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AuthNavigation> authNavigationProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider) {
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.authNavigationProvider = authNavigationProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    }
}
