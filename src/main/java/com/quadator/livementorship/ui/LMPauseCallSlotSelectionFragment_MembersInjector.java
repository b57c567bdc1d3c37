/*
 * Supplies the pause-call slot selection fragment with two view models, an event object and a
 * slot-preference controller, each through a static setter that writes one field of the given
 * fragment. Each setter touches a different field, so their order does not matter and no setter
 * depends on another having run. The class instance holds seven providers passed to its
 * constructor and does nothing else with them.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.epoxy_models.learnercallslotpreference.LearnerCallSlotPreferenceController;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;
import com.quadator.livementorship.viewmodels.PauseSlotSelectionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMPauseCallSlotSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  /**
   * A provider for a second view model type, separate from the LMViewModel provider, so the
   * fragment can hold two distinct view model objects.
   */
  private final Provider<PauseSlotSelectionViewModel> pauseSlotSelectionViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  /**
   * Supplies the controller for the learner call-slot preference list; its setter below assigns
   * whatever controller it is given.
   */
  private final Provider<LearnerCallSlotPreferenceController> controllerProvider;

  /**
   * Keeps all seven providers in the order given; none is resolved or null-checked here.
   */
  public LMPauseCallSlotSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider,
      Provider<PauseSlotSelectionViewModel> pauseSlotSelectionViewModelProvider,
      Provider<LMEvents> lmEventsProvider,
      Provider<LearnerCallSlotPreferenceController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.pauseSlotSelectionViewModelProvider = pauseSlotSelectionViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectLmViewModel(LMPauseCallSlotSelectionFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  /**
   * Fills only pauseSlotSelectionViewModel; the lmViewModel field is set separately by
   * injectLmViewModel and is unaffected.
   */
  public static void injectPauseSlotSelectionViewModel(LMPauseCallSlotSelectionFragment instance,
      PauseSlotSelectionViewModel pauseSlotSelectionViewModel) {
    instance.pauseSlotSelectionViewModel = pauseSlotSelectionViewModel;
  }

  public static void injectLmEvents(LMPauseCallSlotSelectionFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  /**
   * Writes the controller reference straight into the fragment; passing null leaves the fragment
   * without a controller.
   */
  public static void injectController(LMPauseCallSlotSelectionFragment instance,
      LearnerCallSlotPreferenceController controller) {
    instance.controller = controller;
  }
}
