/*
 * Fills dependency fields on the second slot-selection fragment. The constructor keeps seven
 * providers without invoking any of them. Only four dependencies have a static setter here: the
 * two view models, the day-slots controller and the events object. Each setter assigns the given
 * object directly to the matching field of the given fragment. None of the setters reads another
 * field, so they can run in any order.
 */
package com.quadator.livementorship.v2.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.v2.epoxy.DaySlotsItemControllerV2;
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMSlotSelectionFragmentV2_MembersInjector {
  /**
   * Provider for the dispatching Android injector; this field and the next two have no matching
   * static setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<LMSlotSelectionViewModel> lmSlotSelectionViewModelProvider;

  private final Provider<DaySlotsItemControllerV2> daySlotsItemControllerProvider;

  private final Provider<LMEvents> lmEventsProvider;

  /**
   * Saving the providers does not trigger creation, so building this injector has no side effects
   * on the dependencies.
   */
  public LMSlotSelectionFragmentV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider,
      Provider<LMSlotSelectionViewModel> lmSlotSelectionViewModelProvider,
      Provider<DaySlotsItemControllerV2> daySlotsItemControllerProvider,
      Provider<LMEvents> lmEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.lmSlotSelectionViewModelProvider = lmSlotSelectionViewModelProvider;
    this.daySlotsItemControllerProvider = daySlotsItemControllerProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  /**
   * Replaces any earlier value of the fragment's field; a null argument is stored as is.
   */
  public static void injectLmViewModel(LMSlotSelectionFragmentV2 instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectLmSlotSelectionViewModel(LMSlotSelectionFragmentV2 instance,
      LMSlotSelectionViewModel lmSlotSelectionViewModel) {
    instance.lmSlotSelectionViewModel = lmSlotSelectionViewModel;
  }

  /**
   * Sets the controller that the fragment stores as daySlotsItemController, typed as the
   * second-version day-slots controller.
   */
  public static void injectDaySlotsItemController(LMSlotSelectionFragmentV2 instance,
      DaySlotsItemControllerV2 daySlotsItemController) {
    instance.daySlotsItemController = daySlotsItemController;
  }

  public static void injectLmEvents(LMSlotSelectionFragmentV2 instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}
