/*
 * Keeps five Dagger providers for AadSubmitToEducatorFragment and offers static setters for its
 * aadViewModel and events fields. Building the injector calls no provider, so no dependency exists
 * yet at that point. Each setter assigns the passed object directly, with no null check, and a
 * later call replaces the earlier value.
 */
package com.quadator.askadoubt.ui.fragments.doubtsubmission;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadSubmitToEducatorFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  /**
   * The first three providers share type and order with
   * AadDoubtSubmissionFragment_MembersInjector, and the view model provider is named
   * aadViewModelProvider to match the fragment's aadViewModel field.
   */
  public AadSubmitToEducatorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadViewModel> aadViewModelProvider, Provider<AskADoubtEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  public static void injectAadViewModel(AadSubmitToEducatorFragment instance,
      AadViewModel aadViewModel) {
    instance.aadViewModel = aadViewModel;
  }

  public static void injectEvents(AadSubmitToEducatorFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }
}
