/*
 * Keeps nine javax.inject Providers for WelcomeHomeActivity and offers seven static setters that
 * write ready objects straight into the activity's matching fields. The constructor saves the
 * providers without calling get(), so creating this object builds none of the dependencies. Each
 * setter assigns exactly one field and reads nothing else, so they can be called in any order or
 * skipped individually. A repeated call overwrites the earlier value, and null is stored as given.
 * For these assignments to compile, the activity's fields must be non-private and non-final within
 * this package.
 */
package com.quadator.unacademyhome.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;
import com.quadator.unacademyhome.presubscription.events.WelcomeEvents;
import com.quadator.unacademyhome.presubscription.navigation.WelcomeNavigator;
import com.quadator.unacademyhome.presubscription.viewModel.WelcomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeHomeActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<WelcomeViewModel> viewModelProvider;

    /**
     * Holds WelcomeNavigator objects, a different type from the NavigationInterface supplied by
     * the next field; each has its own setter and target field.
     */
    private final Provider<WelcomeNavigator> navigatorProvider;

    private final Provider<NavigationInterface> navigationInterfaceProvider;

    private final Provider<WelcomeEvents> welcomeEventsProvider;

    private final Provider<CommonEvents> commonEventsProvider;

    private final Provider<FreeTrialEvents> freeTrialEventsProvider;

    private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

    /**
     * The nine providers are matched by position, so their order here must match the order of the
     * caller's arguments.
     */
    public WelcomeHomeActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
            Provider<WelcomeViewModel> viewModelProvider,
            Provider<WelcomeNavigator> navigatorProvider,
            Provider<NavigationInterface> navigationInterfaceProvider,
            Provider<WelcomeEvents> welcomeEventsProvider,
            Provider<CommonEvents> commonEventsProvider,
            Provider<FreeTrialEvents> freeTrialEventsProvider,
            Provider<LmpSalesEvents> lmpSalesEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.welcomeEventsProvider = welcomeEventsProvider;
        this.commonEventsProvider = commonEventsProvider;
        this.freeTrialEventsProvider = freeTrialEventsProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    }

    /**
     * Fills the activity's WelcomeViewModel field; unlike the pre-subscription screens, which use
     * OffersViewModel or PreSubscriptionViewModel, this activity takes a WelcomeViewModel.
     */
    public static void injectViewModel(WelcomeHomeActivity instance, WelcomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Sets only navigator, leaving navigationInterface untouched.
     */
    public static void injectNavigator(WelcomeHomeActivity instance, WelcomeNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Writes the NavigationInterface field, which is separate from navigator.
     */
    public static void injectNavigationInterface(WelcomeHomeActivity instance,
            NavigationInterface navigationInterface) {
        instance.navigationInterface = navigationInterface;
    }

    /**
     * WelcomeEvents is specific to this activity; the common, free-trial and sales trackers each
     * get their own setter below.
     */
    public static void injectWelcomeEvents(WelcomeHomeActivity instance,
            WelcomeEvents welcomeEvents) {
        instance.welcomeEvents = welcomeEvents;
    }

    public static void injectCommonEvents(WelcomeHomeActivity instance,
            CommonEvents commonEvents) {
        instance.commonEvents = commonEvents;
    }

    /**
     * Each event tracker is stored in its own field, so setting one never replaces another.
     */
    public static void injectFreeTrialEvents(WelcomeHomeActivity instance,
            FreeTrialEvents freeTrialEvents) {
        instance.freeTrialEvents = freeTrialEvents;
    }

    /**
     * Assigns the sales events field; it is the last of the seven setters and, like the others,
     * stores the value with no check.
     */
    public static void injectLmpSalesEvents(WelcomeHomeActivity instance,
            LmpSalesEvents lmpSalesEvents) {
        instance.lmpSalesEvents = lmpSalesEvents;
    }
}
