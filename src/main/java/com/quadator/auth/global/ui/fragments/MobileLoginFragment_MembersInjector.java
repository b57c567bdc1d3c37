/*
 * Stores providers for seven dependencies of a MobileLoginFragment and offers four static setters.
 * Each setter assigns one argument directly to a MobileLoginFragment field: the GlobalAuthEvents,
 * the GlobalLoginViewModel, an ImageLoader and the fragment's MobileLoginViewModel. No setter
 * reads the stored providers or any other state, so the setters are independent and may run in any
 * order. Compared with the login fragment's injector, this one adds the ImageLoader dependency and
 * uses MobileLoginViewModel as the screen's own view model.
 */
package com.quadator.auth.global.ui.fragments;

import com.quadator.auth.global.event.GlobalAuthEvents;
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel;
import com.quadator.auth.global.viewmodel.MobileLoginViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MobileLoginFragment_MembersInjector {
    /**
     * Each provider field is final and set once in the constructor; a caller reaches a dependency
     * through its get(), which returns whatever its binding supplies.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<MobileLoginViewModel> mobileLoginViewModelProvider;
    private final Provider<GlobalLoginViewModel> globalLoginViewModelProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<GlobalAuthEvents> globalAuthEventsProvider;

    /**
     * All seven provider types differ, so a mistake in argument order is caught at compile time;
     * references are stored as passed, including null.
     */
    public MobileLoginFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<MobileLoginViewModel> mobileLoginViewModelProvider, Provider<GlobalLoginViewModel> globalLoginViewModelProvider, Provider<ImageLoader> imageLoaderProvider, Provider<GlobalAuthEvents> globalAuthEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.mobileLoginViewModelProvider = mobileLoginViewModelProvider;
        this.globalLoginViewModelProvider = globalLoginViewModelProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.globalAuthEventsProvider = globalAuthEventsProvider;
    }

    /**
     * Direct assignment with no null check; a null fragment throws NullPointerException and a
     * second call overwrites the first value.
     */
    public static void injectGlobalAuthEvents(MobileLoginFragment mobileLoginFragment, GlobalAuthEvents globalAuthEvents) {
        mobileLoginFragment.globalAuthEvents = globalAuthEvents;
    }

    /**
     * Writes the GlobalLoginViewModel field; it follows the same no-check, last-write-wins rule as
     * the other setters here.
     */
    public static void injectGlobalLoginViewModel(MobileLoginFragment mobileLoginFragment, GlobalLoginViewModel globalLoginViewModel) {
        mobileLoginFragment.globalLoginViewModel = globalLoginViewModel;
    }

    /**
     * Supplies the ImageLoader field. The field must be non-private in MobileLoginFragment,
     * because this class in the same package assigns it directly.
     */
    public static void injectImageLoader(MobileLoginFragment mobileLoginFragment, ImageLoader imageLoader) {
        mobileLoginFragment.imageLoader = imageLoader;
    }

    /**
     * Sets the fragment's own view model. Any value already in the field, including one set by an
     * earlier call, is replaced.
     */
    public static void injectMobileLoginViewModel(MobileLoginFragment mobileLoginFragment, MobileLoginViewModel mobileLoginViewModel) {
        mobileLoginFragment.mobileLoginViewModel = mobileLoginViewModel;
    }
}
