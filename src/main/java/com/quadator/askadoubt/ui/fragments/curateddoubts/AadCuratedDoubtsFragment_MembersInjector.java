/*
 * Collects nine providers for AadCuratedDoubtsFragment's dependencies and offers six static
 * setters, each of which writes one supplied value straight into a fragment field. A controller,
 * an AadViewModel, an AadCatalogueViewModel, an events object, and the BugSnagInterface and
 * FirebaseCrashlyticsInterface objects pass through these setters. Each assignment stands alone,
 * so the setters may run in any order, and a repeat call replaces the earlier value.
 */
package com.quadator.askadoubt.ui.fragments.curateddoubts;

import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadCuratedDoubtsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadCatalogueViewModel;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AadCuratedDoubtsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The type parameter is AadCuratedDoubtsController, matching the controller field that
   * injectController writes.
   */
  private final Provider<AadCuratedDoubtsController> controllerProvider;

  private final Provider<AadViewModel> aadViewModelProvider;

  private final Provider<AadCatalogueViewModel> catalogueViewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  /**
   * Only stores references. No provider's get() runs here, so nothing is created while the object
   * is built.
   */
  public AadCuratedDoubtsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AadCuratedDoubtsController> controllerProvider,
      Provider<AadViewModel> aadViewModelProvider,
      Provider<AadCatalogueViewModel> catalogueViewModelProvider,
      Provider<AskADoubtEvents> eventsProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.aadViewModelProvider = aadViewModelProvider;
    this.catalogueViewModelProvider = catalogueViewModelProvider;
    this.eventsProvider = eventsProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
  }

  public static void injectController(AadCuratedDoubtsFragment instance,
      AadCuratedDoubtsController controller) {
    instance.controller = controller;
  }

  /**
   * AadViewModel and AadCatalogueViewModel go to two distinct fields, aadViewModel and
   * catalogueViewModel, so setting one leaves the other untouched.
   */
  public static void injectAadViewModel(AadCuratedDoubtsFragment instance,
      AadViewModel aadViewModel) {
    instance.aadViewModel = aadViewModel;
  }

  public static void injectCatalogueViewModel(AadCuratedDoubtsFragment instance,
      AadCatalogueViewModel catalogueViewModel) {
    instance.catalogueViewModel = catalogueViewModel;
  }

  public static void injectEvents(AadCuratedDoubtsFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }

  /**
   * The two reporting interfaces are set independently. If only one setter is called, the other
   * field keeps whatever it held before.
   */
  public static void injectBugSnagInterface(AadCuratedDoubtsFragment instance,
      BugSnagInterface bugSnagInterface) {
    instance.bugSnagInterface = bugSnagInterface;
  }

  public static void injectCrashlyticsInterface(AadCuratedDoubtsFragment instance,
      FirebaseCrashlyticsInterface crashlyticsInterface) {
    // A plain assignment with no null check: passing null clears the field rather than raising an
    // error here.
    instance.crashlyticsInterface = crashlyticsInterface;
  }
}
