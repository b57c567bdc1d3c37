/*
 * Keeps providers for five dependencies of InstantConnectActivity and offers static setters that
 * assign the sales events, the LmpViewModel and the NavigationInterface directly into the
 * activity's fields. Building this object only records the providers. The setters work on whatever
 * activity is passed in and need no instance of this class, so they can be called in any order.
 */
package com.quadator.unacademyhome.lmp;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstantConnectActivity_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<LmpSalesEvents> lmpSalesEventsProvider;
    private final Provider<LmpViewModel> lmpViewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    /**
     * Arguments come in this order: injector, user trace analytics, view model, navigation
     * interface, sales events. Each Provider has a distinct type argument, so swapping two of them
     * fails to compile rather than wiring the wrong value.
     */
    public InstantConnectActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<LmpViewModel> lmpViewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider, Provider<LmpSalesEvents> lmpSalesEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.lmpViewModelProvider = lmpViewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
        this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    }

    public static void injectLmpSalesEvents(InstantConnectActivity instantConnectActivity, LmpSalesEvents lmpSalesEvents) {
        instantConnectActivity.lmpSalesEvents = lmpSalesEvents;
    }

    /**
     * The field is overwritten with the value as given, null included.
     */
    public static void injectLmpViewModel(InstantConnectActivity instantConnectActivity, LmpViewModel lmpViewModel) {
        instantConnectActivity.lmpViewModel = lmpViewModel;
    }

    public static void injectNavigationInterface(InstantConnectActivity instantConnectActivity, NavigationInterface navigationInterface) {
        instantConnectActivity.navigationInterface = navigationInterface;
    }
}
