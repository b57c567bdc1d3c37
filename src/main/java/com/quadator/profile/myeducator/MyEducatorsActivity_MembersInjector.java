/*
 * Holds providers for eleven dependencies of MyEducatorsActivity and static methods that assign
 * six of them to the activity's fields. The constructor only stores the providers, so nothing is
 * created until a provider's get is called. Each static method writes straight to a field on the
 * activity, so those fields must stay visible to this class in the same package.
 */
package com.quadator.profile.myeducator;

import com.mibezo.api.OpenHouseSessionManagerApi;
import com.quadator.browse.api.BrowseNavigation;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.profile.analytics.ProfileEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyEducatorsActivity_MembersInjector {
  /**
   * Each field keeps a javax.inject Provider rather than an instance, so the object is obtained
   * only when get is called.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<MyEducatorsViewModel> myEducatorsViewModelProvider;

  private final Provider<AllEducatorsController> allEducatorsControllerProvider;

  private final Provider<EducatorController> educatorControllerProvider;

  private final Provider<ProfileEvents> profileEventsProvider;

  private final Provider<BrowseNavigation> browseNavigationProvider;

  public MyEducatorsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<OpenHouseSessionManagerApi> openHouseSessionManagerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<MyEducatorsViewModel> myEducatorsViewModelProvider,
      Provider<AllEducatorsController> allEducatorsControllerProvider,
      Provider<EducatorController> educatorControllerProvider,
      Provider<ProfileEvents> profileEventsProvider,
      Provider<BrowseNavigation> browseNavigationProvider) {
    // The constructor does no validation; a null provider is stored as is and would surface only
    // when it is used.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.openHouseSessionManagerProvider = openHouseSessionManagerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.myEducatorsViewModelProvider = myEducatorsViewModelProvider;
    this.allEducatorsControllerProvider = allEducatorsControllerProvider;
    this.educatorControllerProvider = educatorControllerProvider;
    this.profileEventsProvider = profileEventsProvider;
    this.browseNavigationProvider = browseNavigationProvider;
  }

  /**
   * Writes the field directly with no null check, so passing null clears the activity's navigation
   * dependency.
   */
  public static void injectNavigationInterface(MyEducatorsActivity instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectMyEducatorsViewModel(MyEducatorsActivity instance,
      MyEducatorsViewModel myEducatorsViewModel) {
    // The view model is set by plain field assignment, replacing any value the activity already
    // held.
    instance.myEducatorsViewModel = myEducatorsViewModel;
  }

  public static void injectAllEducatorsController(MyEducatorsActivity instance,
      AllEducatorsController allEducatorsController) {
    // The activity field's name and type must match this parameter, or this assignment stops
    // compiling.
    instance.allEducatorsController = allEducatorsController;
  }

  public static void injectEducatorController(MyEducatorsActivity instance,
      EducatorController educatorController) {
    // Calling this twice simply overwrites the earlier controller; no previous instance is
    // released.
    instance.educatorController = educatorController;
  }

  public static void injectProfileEvents(MyEducatorsActivity instance,
      ProfileEvents profileEvents) {
    instance.profileEvents = profileEvents;
  }

  public static void injectBrowseNavigation(MyEducatorsActivity instance,
      BrowseNavigation browseNavigation) {
    // Like the other static methods, this one uses no provider; the caller supplies the instance
    // directly.
    instance.browseNavigation = browseNavigation;
  }
}
