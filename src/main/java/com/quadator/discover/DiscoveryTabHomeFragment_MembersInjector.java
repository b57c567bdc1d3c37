/*
 * Injects five dependencies into DiscoveryTabHomeFragment: the tab controller, its view model, a
 * FirebaseRemoteConfig, an LmEventDataPointApi and a WebEngageApi. The constructor stores eight
 * providers in a fixed order. Each static inject method takes an already-resolved value and
 * assigns it, so the caller decides the order and can inject any subset of the five.
 */
package com.quadator.discover;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.app.legacy.api.WebEngageApi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LmEventDataPointApi;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each static setter writes one DiscoveryTabHomeFragment field directly. This means controller,
 * viewModel, firebaseRemoteConfig, lmEventDataPointApi and webEngageApi must remain non-private
 * within com.quadator.discover.
 */
public final class DiscoveryTabHomeFragment_MembersInjector {

    /**
     * The first three providers, the Android injector, user-trace analytics and performance
     * traces, have no matching inject method in this class, and no method here reads them.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<DiscoveryHomeTabController> controllerProvider;
    private final Provider<DiscoveryHomeTabViewModel> viewModelProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private final Provider<LmEventDataPointApi> lmEventDataPointApiProvider;
    private final Provider<WebEngageApi> webEngageApiProvider;

    /**
     * The providers are only stored and none is invoked. Building this object therefore does not
     * create the controller, view model or any API instance.
     */
    public DiscoveryTabHomeFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<DiscoveryHomeTabController> controllerProvider,
            Provider<DiscoveryHomeTabViewModel> viewModelProvider,
            Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
            Provider<LmEventDataPointApi> lmEventDataPointApiProvider,
            Provider<WebEngageApi> webEngageApiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.controllerProvider = controllerProvider;
        this.viewModelProvider = viewModelProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.lmEventDataPointApiProvider = lmEventDataPointApiProvider;
        this.webEngageApiProvider = webEngageApiProvider;
    }

    /**
     * Assigns without a null check, so calling it again replaces the controller the fragment
     * holds.
     */
    public static void injectController(DiscoveryTabHomeFragment discoveryTabHomeFragment, DiscoveryHomeTabController discoveryHomeTabController) {
        discoveryTabHomeFragment.controller = discoveryHomeTabController;
    }

    public static void injectViewModel(DiscoveryTabHomeFragment discoveryTabHomeFragment, DiscoveryHomeTabViewModel discoveryHomeTabViewModel) {
        discoveryTabHomeFragment.viewModel = discoveryHomeTabViewModel;
    }

    /**
     * The FirebaseRemoteConfig reference is stored as given with no null check, and a later call
     * replaces it.
     */
    public static void injectFirebaseRemoteConfig(DiscoveryTabHomeFragment discoveryTabHomeFragment, FirebaseRemoteConfig firebaseRemoteConfig) {
        discoveryTabHomeFragment.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    /**
     * Like the other setters, this overwrites the field unconditionally, so the last
     * LmEventDataPointApi passed is the one the fragment uses.
     */
    public static void injectLmEventDataPointApi(DiscoveryTabHomeFragment discoveryTabHomeFragment, LmEventDataPointApi lmEventDataPointApi) {
        discoveryTabHomeFragment.lmEventDataPointApi = lmEventDataPointApi;
    }

    public static void injectWebEngageApi(DiscoveryTabHomeFragment discoveryTabHomeFragment, WebEngageApi webEngageApi) {
        discoveryTabHomeFragment.webEngageApi = webEngageApi;
    }
}
