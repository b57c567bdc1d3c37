/*
 * Holds providers for six dependencies of TestPracticeD7Activity and has static methods that write
 * a view model and a shared-preference object straight into the activity's fields. Those two
 * methods only assign. They do not read the stored providers, so the caller must already have the
 * values in hand.
 */
package com.quadator.unacademyhome.testandpractice;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TestPracticeD7Activity_MembersInjector
{
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

    private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

    private final Provider<TestPracticeD7ViewModel> viewModelProvider;

    private final Provider<AppSharedPreference> appSharedPreferenceProvider;

    /**
     * Stores each provider without calling it, so building the injector creates no dependency.
     * Objects are made only when some caller invokes a provider's get.
     */
    public TestPracticeD7Activity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider, Provider<TestPracticeD7ViewModel> viewModelProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider=appPerformanceTracesProvider;
        this.screenShotEventEmitterProvider=screenShotEventEmitterProvider;
        this.viewModelProvider=viewModelProvider;
        this.appSharedPreferenceProvider=appSharedPreferenceProvider;
    }

    /**
     * Writes directly to the activity's viewModel field, which therefore must be visible within
     * this package. Calling it again simply overwrites the earlier value.
     */
    public static void injectViewModel(TestPracticeD7Activity instance, TestPracticeD7ViewModel viewModel) {
        instance.viewModel=viewModel;
    }
    /**
     * Works the same way as injectViewModel. Nothing here checks the argument, so a null is stored
     * as is.
     */
    public static void injectAppSharedPreference(TestPracticeD7Activity instance, AppSharedPreference appSharedPreference){
        instance.appSharedPreference=appSharedPreference;
    }
}
