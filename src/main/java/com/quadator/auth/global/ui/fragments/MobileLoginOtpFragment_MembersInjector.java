/*
 * Stores providers for seven dependencies of a MobileLoginOtpFragment and offers four static
 * setters. Each setter writes one argument into a matching fragment field: the GlobalAuthEvents,
 * the GlobalLoginViewModel, the MobileLoginOtpViewModel and a PostLogin from the common repository
 * package. The setters share no state and do not depend on each other, so their order does not
 * matter. A fragment field holds an injected value only once its setter has been called.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.common.repository.PostLogin;
import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.MobileLoginOtpViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileLoginOtpFragment_MembersInjector {
    /**
     * Final provider references fixed by the constructor; each field pairs with one of the four
     * setters below or with a dependency the setters do not cover.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<MobileLoginOtpViewModel> mobileLoginOtpViewModelProvider;
    private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;
    private final Provider<PostLogin> postLoginProvider;
    private final Provider<GlobalAuthEvents> globalAuthEventsProvider;

    /**
     * Parameter types are pairwise distinct, so swapped arguments do not compile. Each reference
     * is assigned unchanged, with no null check.
     */
    public MobileLoginOtpFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<MobileLoginOtpViewModel> mobileLoginOtpViewModelProvider, Provider<GlobalLoginViewModel> globalLoginViewModelProvider, Provider<PostLogin> postLoginProvider, Provider<GlobalAuthEvents> globalAuthEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.mobileLoginOtpViewModelProvider = mobileLoginOtpViewModelProvider;
        this.globalLoginViewModelProvider = globalLoginViewModelProvider;
        this.postLoginProvider = postLoginProvider;
        this.globalAuthEventsProvider = globalAuthEventsProvider;
    }

    /**
     * Assigns the events object to the fragment with no validation; a null fragment raises
     * NullPointerException.
     */
    public static void injectGlobalAuthEvents(MobileLoginOtpFragment mobileLoginOtpFragment, GlobalAuthEvents globalAuthEvents) {
        mobileLoginOtpFragment.globalAuthEvents = globalAuthEvents;
    }

    /**
     * Writes the GlobalLoginViewModel field; repeated calls keep only the last value passed.
     */
    public static void injectGlobalLoginViewModel(MobileLoginOtpFragment mobileLoginOtpFragment, GlobalLoginViewModel globalLoginViewModel) {
        mobileLoginOtpFragment.globalLoginViewModel = globalLoginViewModel;
    }

    /**
     * Sets the OTP screen's own view model. The field must not be private in
     * MobileLoginOtpFragment, because this class assigns it from outside.
     */
    public static void injectMobileLoginOtpViewModel(MobileLoginOtpFragment mobileLoginOtpFragment, MobileLoginOtpViewModel mobileLoginOtpViewModel) {
        mobileLoginOtpFragment.mobileLoginOtpViewModel = mobileLoginOtpViewModel;
    }

    /**
     * Stores the PostLogin dependency in the fragment's postLogin field; null is accepted and
     * stored as is.
     */
    public static void injectPostLogin(MobileLoginOtpFragment mobileLoginOtpFragment, PostLogin postLogin) {
        mobileLoginOtpFragment.postLogin = postLogin;
    }
}
