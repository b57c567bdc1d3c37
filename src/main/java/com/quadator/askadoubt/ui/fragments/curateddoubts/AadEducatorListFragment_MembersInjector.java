/*
 * Holds seven providers for AadEducatorListFragment and four static setters that copy a
 * controller, an AadCatalogueViewModel, an AadViewModel and an events object into the fragment's
 * fields. Each setter is a single field write with no shared state, so the calls may come in any
 * order.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts;

import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadEducatorListController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadEducatorListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AadEducatorListController> controllerProvider;

  private final Provider<AadCatalogueViewModel> catalogueViewModelProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  /**
   * The seven arguments all have distinct Provider types, so passing them in the wrong order is
   * rejected by the compiler.
   */
  public AadEducatorListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadEducatorListController> controllerProvider,
      Provider<AadCatalogueViewModel> catalogueViewModelProvider,
      Provider<AadViewModel> viewModelProvider,
      Provider<AskADoubtEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.catalogueViewModelProvider = catalogueViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  public static void injectController(AadEducatorListFragment instance,
      AadEducatorListController controller) {
    instance.controller = controller;
  }

  /**
   * Writes catalogueViewModel, a field separate from the viewModel field that injectViewModel sets
   * below; each setter touches only its own field.
   */
  public static void injectCatalogueViewModel(AadEducatorListFragment instance,
      AadCatalogueViewModel catalogueViewModel) {
    instance.catalogueViewModel = catalogueViewModel;
  }

  public static void injectViewModel(AadEducatorListFragment instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The fragment's events field must be reachable from this package; making it private would stop
   * this assignment from compiling.
   */
  public static void injectEvents(AadEducatorListFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }
}
