/*
 * Keeps one javax.inject Provider for each dependency of OffersFragment and exposes static setters
 * that place a ready object directly into the fragment's matching field. The constructor stores
 * the six providers without calling get() on any of them, while the four setters need no instance
 * of this class. The setters are independent of one another: each touches one field, none reads
 * another, so the order a caller uses does not matter, and a null argument is written unchanged.
 */
package com.quadator.unacademyhome.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.presubscription.OffersController;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Shares the OffersViewModel type with the FAQ fragment's injector, so both fragments are
     * built against the same view-model class.
     */
    private final Provider<OffersViewModel> viewModelProvider;

    private final Provider<PreSubscriptionNavigator> navigatorProvider;

    private final Provider<CommonEvents> commonEventsProvider;

    private final Provider<OffersController> controllerProvider;

    public OffersFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<OffersViewModel> viewModelProvider,
            Provider<PreSubscriptionNavigator> navigatorProvider,
            Provider<CommonEvents> commonEventsProvider,
            Provider<OffersController> controllerProvider) {
        // Only the references are saved here; no dependency is created until some caller invokes
        // get() on a provider.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Writes the fragment's field in place, so that field must stay non-private and non-final in
     * this package or this line stops compiling.
     */
    public static void injectViewModel(OffersFragment instance, OffersViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Calling this again swaps in the new navigator; nothing keeps or restores the previous one.
     */
    public static void injectNavigator(OffersFragment instance,
            PreSubscriptionNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectCommonEvents(OffersFragment instance, CommonEvents commonEvents) {
        instance.commonEvents = commonEvents;
    }

    /**
     * Takes an OffersController, the one type that separates these setters from the FAQ
     * fragment's.
     */
    public static void injectController(OffersFragment instance, OffersController controller) {
        instance.controller = controller;
    }
}
