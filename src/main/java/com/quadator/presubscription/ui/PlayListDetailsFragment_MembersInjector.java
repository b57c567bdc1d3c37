/*
 * Holds providers for the dependencies of PlayListDetailsFragment and offers static setters that
 * each write one already-resolved value straight into a fragment field. The constructor captures
 * ten javax.inject.Provider objects in final fields. Seven static methods, which need no instance
 * of this class, assign a view model, a controller, navigation, event trackers, a Moshi instance
 * and a consumption-limit helper onto a given fragment. The setters are independent of one
 * another, so they can be called in any order.
 */
package com.quadator.presubscription.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.PlayListController;
import com.quadator.presubscription.events.EducatorEvents;
import com.quadator.presubscription.events.PreSubscriptionEvents;
import com.quadator.presubscription.viewModel.PlaylistViewModel;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayListDetailsFragment_MembersInjector {
  /**
   * This provider and the two for user-trace analytics and performance traces have no matching
   * static setter in this class; they are only kept in fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PlaylistViewModel> playListViewModelProvider;

  private final Provider<PlayListController> playListControllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<PreSubscriptionEvents> preSubEventsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EducatorEvents> educatorEventsProvider;

  private final Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider;

  /**
   * Parameters arrive in a different order from the field declarations, with analytics and
   * performance traces second and third, so callers must follow this parameter order. Because
   * every parameter has a distinct Provider type argument, a swapped argument fails to compile
   * rather than silently crossing wires.
   */
  public PlayListDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PlaylistViewModel> playListViewModelProvider,
      Provider<PlayListController> playListControllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<PreSubscriptionEvents> preSubEventsProvider,
      Provider<Moshi> moshiProvider,
      Provider<EducatorEvents> educatorEventsProvider,
      Provider<SpecialClassConsumptionLimit> specialClassConsumptionLimitProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.playListViewModelProvider = playListViewModelProvider;
    this.playListControllerProvider = playListControllerProvider;
    this.navigationProvider = navigationProvider;
    this.preSubEventsProvider = preSubEventsProvider;
    this.moshiProvider = moshiProvider;
    this.educatorEventsProvider = educatorEventsProvider;
    this.specialClassConsumptionLimitProvider = specialClassConsumptionLimitProvider;
  }

  /**
   * Writes the field directly, so PlayListDetailsFragment must keep playListViewModel visible
   * within this package; a null argument is stored as is, and a second call replaces the first
   * value.
   */
  public static void injectPlayListViewModel(PlayListDetailsFragment instance, PlaylistViewModel playListViewModel) {
    instance.playListViewModel = playListViewModel;
  }

  public static void injectPlayListController(PlayListDetailsFragment instance, PlayListController playListController) {
    instance.playListController = playListController;
  }

  public static void injectNavigation(PlayListDetailsFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreSubEvents(PlayListDetailsFragment instance, PreSubscriptionEvents preSubEvents) {
    instance.preSubEvents = preSubEvents;
  }

  public static void injectMoshi(PlayListDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectEducatorEvents(PlayListDetailsFragment instance, EducatorEvents educatorEvents) {
    instance.educatorEvents = educatorEvents;
  }

  /**
   * Like the other six setters, it does no checking or copying of the argument and returns
   * nothing.
   */
  public static void injectSpecialClassConsumptionLimit(
      PlayListDetailsFragment instance,
      SpecialClassConsumptionLimit specialClassConsumptionLimit) {
    instance.specialClassConsumptionLimit = specialClassConsumptionLimit;
  }
}
