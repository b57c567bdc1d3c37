/*
 * Collects nine providers for ManageSubscriptionActivity's dependencies and exposes static setters
 * that each assign one supplied object to the activity. The first four providers cover the Android
 * injector, user trace analytics, performance traces and screenshot events. This class has no
 * setters for those four. Only viewModel, navigation, commonEvents, textHelper and dateHelper get
 * one. Each setter stands alone, reads no other field, and can run in any order.
 */
package com.quadator.profile.managesubscription;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManageSubscriptionActivity_MembersInjector {
  /**
   * Typed to dagger.android's DispatchingAndroidInjector over Object, and stored only, like the
   * next three providers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The trace interface is parameterised with Long exactly as the activity's dependency expects,
   * so a provider of another type argument will not compile here.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<ManageSubscriptionViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<ManageSubscriptionTextHelper> textHelperProvider;

  private final Provider<PreSubDateHelper> dateHelperProvider;

  /**
   * Argument order decides which provider lands in which field; all nine are kept as passed
   * without calling get(), so no dependency is resolved at this point.
   */
  public ManageSubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<ManageSubscriptionViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<ManageSubscriptionTextHelper> textHelperProvider,
      Provider<PreSubDateHelper> dateHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.textHelperProvider = textHelperProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Each of these setters writes one field with no null check, so a null value reaches the
   * activity unchanged.
   */
  public static void injectViewModel(ManageSubscriptionActivity instance,
      ManageSubscriptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(ManageSubscriptionActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectCommonEvents(ManageSubscriptionActivity instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }

  public static void injectTextHelper(ManageSubscriptionActivity instance,
      ManageSubscriptionTextHelper textHelper) {
    instance.textHelper = textHelper;
  }

  public static void injectDateHelper(ManageSubscriptionActivity instance,
      PreSubDateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }
}
