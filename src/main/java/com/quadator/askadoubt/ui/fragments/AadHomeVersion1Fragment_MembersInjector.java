/*
 * Sets dependencies on an AadHomeVersion1Fragment by assigning its fields directly. The viewModel,
 * controller and aadEvents fields each have a static setter that takes an object the caller has
 * already built. The constructor only keeps five providers, and the static setters do not read
 * them, so the caller resolves each value and passes it in.
 */
package com.quadator.askadoubt.ui.fragments;

import com.quadator.askadoubt.epoxy.controllers.AadHomeItemVersion1Controller;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadHomeVersion1Fragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AadHomeItemVersion1Controller> controllerProvider;

  private final Provider<AskADoubtEvents> aadEventsProvider;

  public AadHomeVersion1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AadViewModel> viewModelProvider,
      Provider<AadHomeItemVersion1Controller> controllerProvider,
      Provider<AskADoubtEvents> aadEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.aadEventsProvider = aadEventsProvider;
  }

  /**
   * Writes straight to the fragment's field with no null check, so the field must be reachable
   * from this package, and a null argument is stored as it is.
   */
  public static void injectViewModel(AadHomeVersion1Fragment instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(AadHomeVersion1Fragment instance,
      AadHomeItemVersion1Controller controller) {
    // Works the same way as injectViewModel; calling it a second time replaces the controller set
    // earlier.
    instance.controller = controller;
  }

  /**
   * Sets the events object the same way; the fragment sees it only after this call has run.
   */
  public static void injectAadEvents(AadHomeVersion1Fragment instance, AskADoubtEvents aadEvents) {
    instance.aadEvents = aadEvents;
  }
}
