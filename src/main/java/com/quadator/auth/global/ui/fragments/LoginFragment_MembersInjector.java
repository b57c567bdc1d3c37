/*
 * Keeps providers for six dependencies of a LoginFragment and exposes three static setters, each
 * of which writes one value straight into a matching LoginFragment field: the GlobalAuthEvents,
 * the GlobalLoginViewModel and the fragment's own LoginViewModel. The setters touch separate
 * fields and read no state of this class, so they can be called in any order. The fragment sees a
 * value in a field only after the matching setter has run.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.LoginViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LoginViewModel> loginViewModelProvider;
    private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;
    private final Provider<GlobalAuthEvents> globalAuthEventsProvider;

    /**
     * The six provider types are all different, so passing two arguments in swapped positions
     * fails at compile time instead of wiring the wrong dependency.
     */
    public LoginFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<LoginViewModel> loginViewModelProvider, Provider<GlobalLoginViewModel> globalLoginViewModelProvider, Provider<GlobalAuthEvents> globalAuthEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.loginViewModelProvider = loginViewModelProvider;
        this.globalLoginViewModelProvider = globalLoginViewModelProvider;
        this.globalAuthEventsProvider = globalAuthEventsProvider;
    }

    /**
     * Overwrites loginFragment.globalAuthEvents with no null check; a null fragment throws
     * NullPointerException.
     */
    public static void injectGlobalAuthEvents(LoginFragment loginFragment, GlobalAuthEvents globalAuthEvents) {
        loginFragment.globalAuthEvents = globalAuthEvents;
    }

    /**
     * Same pattern as the events setter: the value is stored as given, so null is accepted and a
     * repeat call replaces the earlier value.
     */
    public static void injectGlobalLoginViewModel(LoginFragment loginFragment, GlobalLoginViewModel globalLoginViewModel) {
        loginFragment.globalLoginViewModel = globalLoginViewModel;
    }

    /**
     * Sets the fragment's own view model. The field is written from this class, so it must stay
     * non-private in LoginFragment.
     */
    public static void injectLoginViewModel(LoginFragment loginFragment, LoginViewModel loginViewModel) {
        loginFragment.loginViewModel = loginViewModel;
    }
}
