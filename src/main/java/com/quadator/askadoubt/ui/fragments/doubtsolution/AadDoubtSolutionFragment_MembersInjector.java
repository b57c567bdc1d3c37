/*
 * Holds the Dagger providers for every dependency AadDoubtSolutionFragment needs and offers one
 * static setter per injectable fragment field. The constructor only stores the eight providers and
 * asks none of them for a value, so building this object creates none of the dependencies. Each
 * static inject method takes an already resolved value and writes it straight into the matching
 * fragment field, so a caller can set a field without going through the providers.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution;

import com.quadator.askadoubt.epoxy.controllers.DoubtSolutionController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadDoubtSolutionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<DoubtSolutionController> controllerProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  /**
   * Parameter order mirrors the field order; because each provider has a different type argument,
   * passing them in the wrong order does not compile.
   */
  public AadDoubtSolutionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadViewModel> viewModelProvider, Provider<AskADoubtEvents> eventsProvider,
      Provider<DoubtSolutionController> controllerProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<CommonEventsInterface> commonEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
    this.controllerProvider = controllerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.commonEventsProvider = commonEventsProvider;
  }

  /**
   * The assignment needs the fragment's viewModel field to be visible from this package, so making
   * that field private breaks this setter; a null instance throws NullPointerException, while a
   * null value is stored as is.
   */
  public static void injectViewModel(AadDoubtSolutionFragment instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEvents(AadDoubtSolutionFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }

  public static void injectController(AadDoubtSolutionFragment instance,
      DoubtSolutionController controller) {
    instance.controller = controller;
  }

  /**
   * Calling any of these setters again simply overwrites the earlier value, and each one touches a
   * different field, so their relative order does not change the outcome.
   */
  public static void injectNavigationHelper(AadDoubtSolutionFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectCommonEvents(AadDoubtSolutionFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }
}
