/*
 * Collects one provider for each of the weekly summary screen's eight dependencies, all passed in
 * through the constructor. The static methods take a WeeklySummaryActivity and a ready value and
 * assign that value straight to the matching activity field. They cover the view model,
 * controller, profile events and remote config. Each method sets just one field and leaves the
 * others untouched.
 */
package com.quadator.profile.weeklysummery;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.profile.analytics.ProfileEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeeklySummaryActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<WeeklySummaryViewModel> viewModelProvider;
    private final Provider<WeeklySummaryController> controllerProvider;
    private final Provider<ProfileEvents> profileEventProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    /**
     * Only stores the providers and does not call get on any of them, so none of the dependencies
     * is created or resolved during construction.
     */
    public WeeklySummaryActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
            Provider<WeeklySummaryViewModel> viewModelProvider,
            Provider<WeeklySummaryController> controllerProvider,
            Provider<ProfileEvents> profileEventProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {

        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.profileEventProvider = profileEventProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }


    public static void injectViewModel(WeeklySummaryActivity weeklySummaryActivity, WeeklySummaryViewModel viewModel) {
        // A plain field write with no null check, so passing null leaves the activity's view model
        // null; the field has to be visible from this package for the write to compile.
        weeklySummaryActivity.viewModel = viewModel;
    }

    public static void injectController(WeeklySummaryActivity weeklySummaryActivity, WeeklySummaryController controller) {
        // Overwrites any controller the activity already held, so calling it a second time
        // replaces the first instance.
        weeklySummaryActivity.controller = controller;
    }

    public static void injectProfileEvent(WeeklySummaryActivity weeklySummaryActivity, ProfileEvents profileEvent) {
        // Performs the same direct assignment for the analytics events object that the screen
        // uses.
        weeklySummaryActivity.profileEvent = profileEvent;
    }

    public static void injectFirebaseRemoteConfig(WeeklySummaryActivity weeklySummaryActivity, FirebaseRemoteConfig firebaseRemoteConfig) {
        // Hands over the remote config instance exactly as it is given, without fetching or
        // activating anything.
        weeklySummaryActivity.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
