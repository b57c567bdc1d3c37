/*
 * Supplies the members of an OffersFragment for dependency injection. The constructor keeps one
 * javax.inject Provider for each dependency. The static inject methods instead take values that
 * were already obtained and write them straight into the fragment's viewModel, navigator,
 * commonEvents, controller and checkoutNavigator fields. Each of these methods is a single
 * assignment, so those fragment fields must be visible from this package, which means they cannot
 * be private.
 */
package com.quadator.presubscription.ui;

import com.quadator.checkout.api.CheckoutNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.OffersController;
import com.quadator.presubscription.events.CommonEvents;
import com.quadator.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.presubscription.viewModel.OffersViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector {

    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>>
            androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<OffersViewModel> viewModelProvider;

    private final Provider<PreSubscriptionNavigator> navigatorProvider;

    private final Provider<CommonEvents> commonEventsProvider;

    private final Provider<OffersController> controllerProvider;

    private final Provider<CheckoutNavigation> checkoutNavigatorProvider;

    /**
     * Only stores the providers and never calls get, so building this injector creates none of the
     * dependencies.
     */
    public OffersFragment_MembersInjector(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<java.lang.Object>>
                    androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
            Provider<OffersViewModel> viewModelProvider,
            Provider<PreSubscriptionNavigator> navigatorProvider,
            Provider<CommonEvents> commonEventsProvider,
            Provider<OffersController> controllerProvider,
            Provider<CheckoutNavigation> checkoutNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.controllerProvider = controllerProvider;
        this.checkoutNavigatorProvider = checkoutNavigatorProvider;
    }

    /**
     * Assigns whatever is passed, including null, with no check. Calling it again replaces the
     * earlier view model.
     */
    public static void injectViewModel(OffersFragment instance,
                                       OffersViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Like the other inject methods, it does not depend on any of them having run first, so the
     * fragment's fields can be filled in any order.
     */
    public static void injectNavigator(
            OffersFragment instance, PreSubscriptionNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectCommonEvents(
            OffersFragment instance, CommonEvents commonEvents) {
        instance.commonEvents = commonEvents;
    }

    public static void injectController(
            OffersFragment instance, OffersController controller) {
        instance.controller = controller;
    }

    public static void injectCheckoutNavigator(OffersFragment instance,
                                               CheckoutNavigation checkoutNavigator) {
        instance.checkoutNavigator = checkoutNavigator;
    }

}
