/*
 * Injects dependencies into a PaidTrialWelcomeActivity. The constructor keeps nine javax.inject
 * Providers, one for each dependency. Each static inject method receives a value that was already
 * resolved and assigns it to the matching activity field: the view model, paid-trial events,
 * navigation, the common repository and web navigation. Because the assignments are direct, those
 * activity fields cannot be private and must be reachable from this package. No method depends on
 * another, so they can run in any order.
 */
package com.quadator.presubscription.ui;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.events.PaidTrialEvents;
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel;
import com.quadator.web.api.WebNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaidTrialWelcomeActivity_MembersInjector {

    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>>
            androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<PaidTrialExpWelcomeViewModel> viewModelProvider;

    private final Provider<PaidTrialEvents> paidTrialEventsProvider;

    private final Provider<NavigationInterface> navigationProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<WebNavigation> webNavigationProvider;

    /**
     * Only keeps references and never calls Provider.get, so building this injector creates none
     * of the dependencies, such as the screenshot emitter or the view model.
     */
    public PaidTrialWelcomeActivity_MembersInjector(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>>
                    androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
            Provider<PaidTrialExpWelcomeViewModel> viewModelProvider,
            Provider<PaidTrialEvents> paidTrialEventsProvider,
            Provider<NavigationInterface> navigationProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<WebNavigation> webNavigationProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
        this.viewModelProvider = viewModelProvider;
        this.paidTrialEventsProvider = paidTrialEventsProvider;
        this.navigationProvider = navigationProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.webNavigationProvider = webNavigationProvider;
    }

    /**
     * The view model is a PaidTrialExpWelcomeViewModel. It is written exactly as given, including
     * null, and a second call overwrites the first.
     */
    public static void injectViewModel(PaidTrialWelcomeActivity instance,
                                       PaidTrialExpWelcomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPaidTrialEvents(
            PaidTrialWelcomeActivity instance, PaidTrialEvents paidTrialEvents) {
        instance.paidTrialEvents = paidTrialEvents;
    }

    public static void injectNavigation(
            PaidTrialWelcomeActivity instance, NavigationInterface navigation) {
        instance.navigation = navigation;
    }

    /**
     * The repository is assigned without any check, so the activity holds whatever instance the
     * caller passes, shared or not.
     */
    public static void injectCommonRepository(
            PaidTrialWelcomeActivity instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    /**
     * Each call replaces the activity's webNavigation field with the argument, and the activity is
     * not notified of the change.
     */
    public static void injectWebNavigation(
            PaidTrialWelcomeActivity instance, WebNavigation webNavigation) {
        instance.webNavigation = webNavigation;
    }

}
