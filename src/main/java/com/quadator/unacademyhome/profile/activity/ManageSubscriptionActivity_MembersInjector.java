/*
 * Fills the dependency fields of a ManageSubscriptionActivity. Six providers are stored by the
 * constructor, and four static inject methods each copy one finished value (ImageLoader,
 * ProfileViewModel, NavigationInterface or CommonEvents) straight into a field of the given
 * activity, so those fields must be visible to this package. Values are resolved before these
 * methods are called, and each setter touches only its own field, so they can run in any order.
 * The activity has to receive all of them before it first uses any of them.
 */
package com.quadator.unacademyhome.profile.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManageSubscriptionActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  /**
   * Provider for the navigation object that injectNavigation receives once it has been resolved.
   */
  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  public ManageSubscriptionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ProfileViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<CommonEvents> commonEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.commonEventsProvider = commonEventsProvider;
  }

  /**
   * A direct field write with no null check; calling it again replaces the previous loader.
   */
  public static void injectImageLoader(ManageSubscriptionActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The view model is stored exactly as passed, so the activity shares whatever instance the
   * caller supplies.
   */
  public static void injectViewModel(ManageSubscriptionActivity instance,
      ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the navigation field; a null argument is stored as null.
   */
  public static void injectNavigation(ManageSubscriptionActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Sets the CommonEvents field, which the activity needs before it sends any of these events.
   */
  public static void injectCommonEvents(ManageSubscriptionActivity instance,
      CommonEvents commonEvents) {
    instance.commonEvents = commonEvents;
  }
}
