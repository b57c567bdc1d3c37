/*
 * Assigns the view model, the controller and the events object to a
 * CommunityReportOptionsBSFragment. The constructor stores four providers, and three static
 * methods each copy one given value into one fragment field. The methods share no state and may
 * run in any order. The performance trace provider is the only one with no setter here.
 */
package com.quadator.community.fragment;

import com.quadator.community.analytics.CommunityEvents;
import com.quadator.community.epoxy.controller.CommunityReportOptionsController;
import com.quadator.community.viewmodel.CommunityReportOptionsViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import javax.inject.Provider;

public final class CommunityReportOptionsBSFragment_MembersInjector {
  /**
   * Like the settings sheet injector, this class holds no android injector or user trace provider.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CommunityReportOptionsViewModel> viewModelProvider;

  private final Provider<CommunityReportOptionsController> controllerProvider;

  private final Provider<CommunityEvents> eventProvider;

  public CommunityReportOptionsBSFragment_MembersInjector(
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CommunityReportOptionsViewModel> viewModelProvider,
      Provider<CommunityReportOptionsController> controllerProvider,
      Provider<CommunityEvents> eventProvider) {
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.eventProvider = eventProvider;
  }

  /**
   * Writes the fragment's viewModel field directly; a repeated call replaces the earlier view
   * model.
   */
  public static void injectViewModel(CommunityReportOptionsBSFragment instance,
      CommunityReportOptionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the controller as given, including null, and touches no other field.
   */
  public static void injectController(CommunityReportOptionsBSFragment instance,
      CommunityReportOptionsController controller) {
    instance.controller = controller;
  }

  public static void injectEvent(CommunityReportOptionsBSFragment instance,
      CommunityEvents event) {
    instance.event = event;
  }
}
