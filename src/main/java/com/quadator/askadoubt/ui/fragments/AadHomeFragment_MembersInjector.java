/*
 * Assigns an AadHomeFragment's view model, AadHomeItemController, AskADoubtEvents, navigation
 * helpers, BugSnagInterface, UnDispatcherProvider and SpecialClassConsumptionLimit. The
 * constructor keeps twelve javax.inject providers. Nine static methods each copy one
 * already-resolved value into the fragment field of the same name. The setters share no state and
 * write distinct fields, so their order does not matter, but each must run before the fragment
 * reads that field, which otherwise holds its default value.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.askadoubt.epoxy.controllers.AadHomeItemController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.helper.UnDispatcherProvider;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AadHomeItemController> controllerProvider;

  private final Provider<AskADoubtEvents> aadEventsProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<UnDispatcherProvider> dispatchersProvider;

  private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;

  private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

  /**
   * All twelve parameters have distinct types, so a misordered argument list fails to compile;
   * each provider is stored without a null check.
   */
  public AadHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadViewModel> viewModelProvider, Provider<AadHomeItemController> controllerProvider,
      Provider<AskADoubtEvents> aadEventsProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<UnDispatcherProvider> dispatchersProvider,
      Provider<AimNavigationInterfce> aimNavigationInterfceProvider,
      Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider) {
    // The fields are final, so these twelve assignments happen once and the providers cannot be
    // replaced later.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.aadEventsProvider = aadEventsProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
    this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
  }

  public static void injectViewModel(AadHomeFragment instance, AadViewModel viewModel) {
    // Direct field write: the fragment's viewModel must be non-private and non-final for this to
    // compile.
    instance.viewModel = viewModel;
  }

  public static void injectController(AadHomeFragment instance, AadHomeItemController controller) {
    // Replaces any controller already set; a null argument is stored as null.
    instance.controller = controller;
  }

  public static void injectAadEvents(AadHomeFragment instance, AskADoubtEvents aadEvents) {
    // The events object is written unchecked and shared by reference with the caller that passed
    // it.
    instance.aadEvents = aadEvents;
  }

  public static void injectNavigationInterface(AadHomeFragment instance,
      NavigationInterface navigationInterface) {
    // NavigationInterface is one of three navigation types this class sets; the other two go
    // through injectLivementorshipNavigation and injectAimNavigationInterfce.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectLivementorshipNavigation(AadHomeFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  public static void injectBugSnagInterface(AadHomeFragment instance,
      BugSnagInterface bugSnagInterface) {
    // Overwrites any earlier BugSnagInterface on the fragment.
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectDispatchers(AadHomeFragment instance, UnDispatcherProvider dispatchers) {
    // The field receives the UnDispatcherProvider itself, not a single dispatcher taken from it.
    instance.dispatchers = dispatchers;
  }

  public static void injectAimNavigationInterfce(AadHomeFragment instance,
      AimNavigationInterfce aimNavigationInterfce) {
    // Like every setter here, this dereferences instance, so null throws NullPointerException.
    instance.aimNavigationInterfce = aimNavigationInterfce;
  }

  public static void injectSpecialClassConsumptionLimit(AadHomeFragment instance,
      SpecialClassConsumptionLimit specialClassConsumptionLimit) {
    // Assigns the limit object by reference; this method neither inspects nor copies it.
    instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
  }
}
