/*
 * Collects the providers for the twelve dependencies of WelcomeHomeActivity and offers static
 * setters that place single, already-built objects into an activity's fields. Construction only
 * stores the providers. Each of the eight setters touches one field, so they may be called in any
 * order and none depends on another's result. Because the activity's fields are written directly,
 * they must stay accessible from this package.
 */
package com.quadator.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.payinparts.api.navigation.PayInPartsNavigation;
import com.quadator.presubscription.WelcomeController;
import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.events.FreeTrialEvents;
import com.quadator.presubscription.events.WelcomeEvents;
import com.quadator.presubscription.navigation.WelcomeNavigator;
import com.quadator.presubscription.viewModel.WelcomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final and stateless apart from the stored providers; the static setters need no injector
 * instance at all.
 */
public final class WelcomeHomeActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<CommonEvents> commonEventsProvider;
    private final Provider<WelcomeController> controllerProvider;
    private final Provider<FreeTrialEvents> freeTrialEventsProvider;
    /**
     * The NavigationInterface and WelcomeNavigator providers are different types that feed two
     * separate fields, so one cannot stand in for the other.
     */
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<WelcomeNavigator> navigatorProvider;
    private final Provider<PayInPartsNavigation> payInPartsNavigationProvider;
    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<WelcomeEvents> welcomeEventsProvider;
    private final Provider<WelcomeViewModel> viewModelProvider;


    /**
     * Argument order here, not field order, decides which provider lands in which field. All
     * twelve parameter types differ and Java generics are invariant, so a swapped pair of
     * arguments fails to compile instead of silently misrouting.
     */
    public WelcomeHomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<WelcomeViewModel> viewModelProvider, Provider<WelcomeNavigator> navigatorProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<WelcomeEvents> welcomeEventsProvider, Provider<CommonEvents> commonEventsProvider, Provider<FreeTrialEvents> freeTrialEventsProvider, Provider<WelcomeController> controllerProvider, Provider<PayInPartsNavigation> payInPartsNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.welcomeEventsProvider = welcomeEventsProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.freeTrialEventsProvider = freeTrialEventsProvider;
        this.controllerProvider = controllerProvider;
        this.payInPartsNavigationProvider = payInPartsNavigationProvider;
    }

    /**
     * No null check and no copy: the activity keeps whatever reference is passed, and a second
     * call overwrites the first.
     */
    public static void injectViewModel(WelcomeHomeActivity instance, WelcomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigator(WelcomeHomeActivity instance, WelcomeNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Writes a different field from injectNavigator; setting one leaves the other untouched.
     */
    public static void injectNavigationInterface(WelcomeHomeActivity instance, NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    /**
     * The welcome, common and free-trial event setters fill three distinct fields. Each accepts
     * its own event type, so they cannot be mixed up at the call site.
     */
    public static void injectWelcomeEvents(WelcomeHomeActivity instance, WelcomeEvents welcomeEvents) {
        instance.welcomeEvents = welcomeEvents;
    }

    public static void injectCommonEvents(WelcomeHomeActivity instance, CommonEvents commonEvents) {
        instance.commonEvents = commonEvents;
    }

    public static void injectFreeTrialEvents(WelcomeHomeActivity instance, FreeTrialEvents freeTrialEvents) {
        instance.freeTrialEvents = freeTrialEvents;
    }

    /**
     * The controller and pay-in-parts navigation setters follow the same direct-assignment rule,
     * and a null argument is stored as null.
     */
    public static void injectController(WelcomeHomeActivity instance, WelcomeController controller) {
        instance.controller = controller;
    }

    public static void injectPayInPartsNavigation(WelcomeHomeActivity instance, PayInPartsNavigation payInPartsNavigation) {
        instance.payInPartsNavigation = payInPartsNavigation;
    }
}
