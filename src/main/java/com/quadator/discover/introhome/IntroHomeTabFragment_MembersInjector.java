/*
 * Holds providers for an intro home tab fragment's dependencies and offers static methods that
 * each write one dependency (view model, controller or navigation helper) straight onto the
 * fragment's fields. The constructor only stores the six providers and calls none of them, so
 * building this object creates no dependencies. Each static method needs the fragment's field to
 * be reachable from this package. Any value passed in, null included, is assigned with no check.
 */
package com.quadator.discover.introhome;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntroHomeTabFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<IntroHomeTabViewModel> viewModelProvider;
    private final Provider<IntroHomeTabController> controllerProvider;
    private final Provider<HomeNavigationInterface> homeNavigationHelperProvider;

    /**
     * Each provider is kept as given and is not resolved here; a value is made only when some
     * caller later asks a provider for one.
     */
    public IntroHomeTabFragment_MembersInjector(
         Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
         Provider<UserTraceAnalytics> userTraceAnalyticsProvider, 
         Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, 
         Provider<IntroHomeTabViewModel> viewModelProvider, 
         Provider<IntroHomeTabController> controllerProvider, 
         Provider<HomeNavigationInterface> homeNavigationHelperProvider) { 
      this.androidInjectorProvider = androidInjectorProvider;
      this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
      this.appPerformanceTracesProvider = appPerformanceTracesProvider;
      this.viewModelProvider = viewModelProvider;
      this.controllerProvider = controllerProvider;
      this.homeNavigationHelperProvider = homeNavigationHelperProvider;
   }


    /**
     * Plain field write: calling it again replaces the earlier view model, and a null argument
     * leaves the field null.
     */
    public static void injectViewModel(IntroHomeTabFragment instance, IntroHomeTabViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectController(IntroHomeTabFragment instance, IntroHomeTabController controller) {
        instance.controller = controller;
    }

    /**
     * Like the two methods above, this keeps no copy; the fragment keeps the exact instance passed
     * in.
     */
    public static void injectHomeNavigationHelper(IntroHomeTabFragment instance, HomeNavigationInterface homeNavigationHelper) {
        instance.homeNavigationHelper = homeNavigationHelper;
    }


}
