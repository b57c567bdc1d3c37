/*
 * Keeps one provider per dependency of GroupFeedFragment and pairs seven of them with a static
 * setter. These include the feed and learner controllers, image loading, navigation and a
 * FirebaseRemoteConfig handle. Each setter takes a resolved value, so the caller obtains it from
 * the matching provider before the call. Setters touch one field each and may run in any order.
 */
package com.quadator.groups.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.groups.epoxy.GroupFeedController;
import com.quadator.groups.epoxy.GroupLearnerController;
import com.quadator.groups.event.GroupEvents;
import com.quadator.groups.viewmodel.GroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Because the setters assign GroupFeedFragment fields directly, those fields must remain visible
 * to this package with unchanged names and types.
 */
public final class GroupFeedFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GroupViewModel> groupViewModelProvider;

  private final Provider<GroupFeedController> feedControllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GroupEvents> groupEventsProvider;

  private final Provider<GroupLearnerController> learnerControllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Under the javax.inject contract, a Provider may hand out the same FirebaseRemoteConfig each
   * time or a new one, depending on how it is bound. This class only stores it.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Ten providers are taken in this fixed order and stored without being called or checked for
   * null.
   */
  public GroupFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GroupViewModel> groupViewModelProvider,
      Provider<GroupFeedController> feedControllerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GroupEvents> groupEventsProvider,
      Provider<GroupLearnerController> learnerControllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.groupViewModelProvider = groupViewModelProvider;
    this.feedControllerProvider = feedControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.groupEventsProvider = groupEventsProvider;
    this.learnerControllerProvider = learnerControllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectGroupViewModel(GroupFeedFragment instance,
      GroupViewModel groupViewModel) {
    instance.groupViewModel = groupViewModel;
  }

  public static void injectFeedController(GroupFeedFragment instance,
      GroupFeedController feedController) {
    // Assigns the controller as given, so a null argument or a repeated call simply replaces
    // whatever the field held.
    instance.feedController = feedController;
  }

  public static void injectImageLoader(GroupFeedFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGroupEvents(GroupFeedFragment instance, GroupEvents groupEvents) {
    instance.groupEvents = groupEvents;
  }

  public static void injectLearnerController(GroupFeedFragment instance,
      GroupLearnerController learnerController) {
    // GroupMembersBottomSheetFragment receives the same controller type, but each fragment gets
    // whatever instance is passed to its own setter.
    instance.learnerController = learnerController;
  }

  public static void injectNavigationInterface(GroupFeedFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectFirebaseRemoteConfig(GroupFeedFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Only writes the remote config reference; no fetch or activation happens here.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
