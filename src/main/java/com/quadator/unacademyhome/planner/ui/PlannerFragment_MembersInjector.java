/*
 * Holds sixteen providers for a PlannerFragment and offers static setters that write resolved
 * objects into the fragment's fields. The objects injected this way are three more view models
 * besides the fragment's own, navigation and helper interfaces, an image loader, three event
 * trackers, a Moshi instance, shared preferences and a BugSnagInterface. Each setter assigns one
 * field and none depends on another, so the call order does not matter. The epoxy controller is
 * the only dependency handed over as a provider rather than as a ready instance.
 */
package com.quadator.unacademyhome.planner.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.groups.anaytics.GroupEvents;
import com.quadator.unacademyhome.planner.events.PlannerEvents;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlannerFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<PlannerViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<GroupsViewModel> groupViewModelProvider;

  private final Provider<CalendarDrawerViewModel> calendarDrawerViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  /**
   * Provider of the planner epoxy controller; unlike the other dependencies it is also passed to
   * the fragment in this provider form.
   */
  private final Provider<PlannerEpoxyController> controllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlannerEvents> plannerEventsProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<BugSnagInterface> bugSnagProvider;

  /**
   * Parameter order matches the field order. Anything constructing this class positionally must
   * keep that order, since several parameters share the Provider type and a swap of same-typed
   * ones would still compile.
   */
  public PlannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<PlannerViewModel> viewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<GroupsViewModel> groupViewModelProvider,
      Provider<CalendarDrawerViewModel> calendarDrawerViewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider,
      Provider<PlannerEpoxyController> controllerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PlannerEvents> plannerEventsProvider,
      Provider<CommonEvents> commonEventsProvider, Provider<GroupEvents> groupEventsProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<BugSnagInterface> bugSnagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.calendarDrawerViewModelProvider = calendarDrawerViewModelProvider;
    this.navigationProvider = navigationProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
    this.controllerProvider = controllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.plannerEventsProvider = plannerEventsProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.groupEventsProvider = groupEventsProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.bugSnagProvider = bugSnagProvider;
  }

  public static void injectViewModel(PlannerFragment instance, PlannerViewModel viewModel) {
    // Sets the fragment's own PlannerViewModel, separate from the home, groups and calendar drawer
    // view models below.
    instance.viewModel = viewModel;
  }

  public static void injectHomeViewModel(PlannerFragment instance, HomeViewModel homeViewModel) {
    // Puts a HomeViewModel on the fragment; the fragment gets exactly the instance passed, with no
    // copying.
    instance.homeViewModel = homeViewModel;
  }

  public static void injectGroupViewModel(PlannerFragment instance, GroupsViewModel groupViewModel) {
    // The parameter type is GroupsViewModel, while the field it fills is named groupViewModel.
    instance.groupViewModel = groupViewModel;
  }

  public static void injectCalendarDrawerViewModel(PlannerFragment instance,
      CalendarDrawerViewModel calendarDrawerViewModel) {
    // Stores the calendar drawer view model reference; a null argument leaves the field null.
    instance.calendarDrawerViewModel = calendarDrawerViewModel;
  }

  public static void injectNavigation(PlannerFragment instance, NavigationInterface navigation) {
    // Sets the navigation helper, of type NavigationInterface, which
    // LanguageSelectionViewModel_Factory also receives through its own provider.
    instance.navigation = navigation;
  }

  public static void injectMiscHelperInterface(PlannerFragment instance,
      MiscHelperInterface miscHelperInterface) {
    instance.miscHelperInterface = miscHelperInterface;
  }

  public static void injectControllerProvider(PlannerFragment instance,
      Provider<PlannerEpoxyController> controllerProvider) {
    // Hands over the Provider itself, not a controller. The fragment can call get whenever it
    // needs a controller, and whether that returns a new or a shared instance depends on the
    // provider's binding.
    instance.controllerProvider = controllerProvider;
  }

  public static void injectImageLoader(PlannerFragment instance, ImageLoader imageLoader) {
    // Stores the ImageLoader for the fragment, replacing any previous one.
    instance.imageLoader = imageLoader;
  }

  public static void injectPlannerEvents(PlannerFragment instance, PlannerEvents plannerEvents) {
    // Sets the PlannerEvents tracker; the common and group trackers below are separate fields set
    // by their own methods.
    instance.plannerEvents = plannerEvents;
  }

  public static void injectCommonEvents(PlannerFragment instance, CommonEvents commonEvents) {
    // Stores the CommonEvents instance as-is.
    instance.commonEvents = commonEvents;
  }

  public static void injectGroupEvents(PlannerFragment instance, GroupEvents groupEvents) {
    // Stores the GroupEvents instance as-is.
    instance.groupEvents = groupEvents;
  }

  public static void injectMoshi(PlannerFragment instance, Moshi moshi) {
    // Gives the fragment a Moshi instance; this setter does not configure the Moshi instance
    // passed in.
    instance.moshi = moshi;
  }

  public static void injectSharedPreferenceSingleton(PlannerFragment instance,
      SharedPreferenceSingleton sharedPreferenceSingleton) {
    // Stores the SharedPreferenceSingleton reference passed in.
    instance.sharedPreferenceSingleton = sharedPreferenceSingleton;
  }

  public static void injectBugSnag(PlannerFragment instance, BugSnagInterface bugSnag) {
    // Sets the fragment's BugSnagInterface, replacing any earlier instance.
    instance.bugSnag = bugSnag;
  }
}
