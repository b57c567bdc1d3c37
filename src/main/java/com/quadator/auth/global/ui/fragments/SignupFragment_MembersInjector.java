/*
 * Keeps providers for seven dependencies of a SignupFragment and offers four static setters that
 * assign values directly to fragment fields: the GlobalAuthEvents, the GlobalLoginViewModel, a
 * NavigationInterface and the SignupViewModel. The setters are independent of one another and of
 * the stored providers, so any call order gives the same result. Each setter replaces whatever the
 * field held before, and the fragment sees the value only after the call.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.SignupViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<SignupViewModel> signupViewModelProvider;
    private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;
    /**
     * Provider for the NavigationInterface; its field name drops the Interface suffix, matching
     * the fragment field that injectNavigation fills.
     */
    private final Provider<NavigationInterface> navigationProvider;
    private final Provider<GlobalAuthEvents> globalAuthEventsProvider;

    /**
     * The seven parameter types are all different, so a mistake in argument order fails to
     * compile. Each argument is stored unchanged.
     */
    public SignupFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SignupViewModel> signupViewModelProvider, Provider<GlobalLoginViewModel> globalLoginViewModelProvider, Provider<NavigationInterface> navigationProvider, Provider<GlobalAuthEvents> globalAuthEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.signupViewModelProvider = signupViewModelProvider;
        this.globalLoginViewModelProvider = globalLoginViewModelProvider;
        this.navigationProvider = navigationProvider;
        this.globalAuthEventsProvider = globalAuthEventsProvider;
    }

    /**
     * Plain assignment into signupFragment.globalAuthEvents; a null fragment throws
     * NullPointerException and null events are stored as null.
     */
    public static void injectGlobalAuthEvents(SignupFragment signupFragment, GlobalAuthEvents globalAuthEvents) {
        signupFragment.globalAuthEvents = globalAuthEvents;
    }

    /**
     * Same pattern for the GlobalLoginViewModel field; a later call overwrites an earlier one.
     */
    public static void injectGlobalLoginViewModel(SignupFragment signupFragment, GlobalLoginViewModel globalLoginViewModel) {
        signupFragment.globalLoginViewModel = globalLoginViewModel;
    }

    /**
     * The parameter is named navigationInterface, but the target field is navigation; a rename of
     * that field in SignupFragment must be matched here, or this line stops compiling.
     */
    public static void injectNavigation(SignupFragment signupFragment, NavigationInterface navigationInterface) {
        signupFragment.navigation = navigationInterface;
    }

    /**
     * Sets the signup screen's own view model. The field must stay non-private because this class
     * writes it.
     */
    public static void injectSignupViewModel(SignupFragment signupFragment, SignupViewModel signupViewModel) {
        signupFragment.signupViewModel = signupViewModel;
    }
}
