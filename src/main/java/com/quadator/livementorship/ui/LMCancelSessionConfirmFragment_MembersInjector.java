/*
 * Stores five providers for LMCancelSessionConfirmFragment dependencies and offers two static
 * methods that write the view model and the navigation interface into the fragment's fields. Both
 * methods assign directly without null checks, and the two can run in either order because each
 * touches a separate field. Both must finish before the fragment relies on those fields.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMCancelSessionConfirmFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LMViewModel> lmViewModelProvider;
    private final Provider<NavigationInterface> navigationInterfaceProvider;

    public LMCancelSessionConfirmFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LMViewModel> lmViewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
        // The providers are stored as given, and no get() call happens here.
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.lmViewModelProvider = lmViewModelProvider;
        this.navigationInterfaceProvider = navigationInterfaceProvider;
    }

    public static void injectLmViewModel(LMCancelSessionConfirmFragment instance, LMViewModel lmViewModel) {
        // The view model is written straight to the field, and a later call replaces it.
        instance.lmViewModel = lmViewModel;
    }

    public static void injectNavigationInterface(LMCancelSessionConfirmFragment instance, NavigationInterface navigationInterface) {
        // The navigation object is stored directly, so calls made through it go to whichever
        // instance was passed.
        instance.navigationInterface = navigationInterface;
    }
}
