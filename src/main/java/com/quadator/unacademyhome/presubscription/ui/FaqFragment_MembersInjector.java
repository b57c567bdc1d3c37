/*
 * Holds one javax.inject Provider for each dependency of FaqFragment and offers static setters
 * that write an already obtained object straight into the matching FaqFragment field. The
 * constructor only keeps the six providers, and the four setters are static, so a caller can set
 * the view model, navigator, events and controller without an instance of this class and in any
 * order. Nothing here calls get() on a provider or checks a value for null.
 */
package com.quadator.unacademyhome.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.presubscription.FaqController;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Typed OffersViewModel, so the FAQ fragment is handed the same view-model type that
     * OffersFragment and SubscriptionOffersActivity receive.
     */
    private final Provider<OffersViewModel> viewModelProvider;

    private final Provider<PreSubscriptionNavigator> navigatorProvider;

    private final Provider<CommonEvents> commonEventsProvider;

    private final Provider<FaqController> controllerProvider;

    public FaqFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<OffersViewModel> viewModelProvider,
            Provider<PreSubscriptionNavigator> navigatorProvider,
            Provider<CommonEvents> commonEventsProvider,
            Provider<FaqController> controllerProvider) {
        // The constructor only copies references and never calls get(), so building this object
        // creates none of the dependencies.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Assigns the field directly, which compiles only because FaqFragment's field is non-private
     * and non-final and sits in this same package; a second call replaces the first value and a
     * null is stored as given.
     */
    public static void injectViewModel(FaqFragment instance, OffersViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavigator(FaqFragment instance, PreSubscriptionNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Like the other setters, it does no work beyond the assignment, so any checks on the events
     * object must happen before it is passed in.
     */
    public static void injectCommonEvents(FaqFragment instance, CommonEvents commonEvents) {
        instance.commonEvents = commonEvents;
    }

    /**
     * Takes a FaqController, the one type by which this injector's setters differ from those for
     * OffersFragment.
     */
    public static void injectController(FaqFragment instance, FaqController controller) {
        instance.controller = controller;
    }
}
