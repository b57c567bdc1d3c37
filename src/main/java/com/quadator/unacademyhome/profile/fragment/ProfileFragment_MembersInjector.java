/*
 * Fills ProfileFragment's dependency fields: the view model, image loader, Epoxy controller,
 * navigation and three event trackers. The constructor only keeps nine Provider references and
 * resolves none of them. Each of the seven static inject methods assigns one ready value to one
 * field of the fragment, with no null check and no check for an existing value. A field the
 * fragment reads before its method has run still holds whatever it held before.
 */
package com.quadator.unacademyhome.profile.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.planner.events.DownloadEvents;
import com.quadator.unacademyhome.planner.events.SaveEvents;
import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileController;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProfileController> epoxyControllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<DownloadEvents> downloadEventsProvider;

  private final Provider<SaveEvents> saveEventsProvider;

  private final Provider<ProfileEvents> profileEventProvider;

  /**
   * Every argument has a distinct Provider type, so arguments passed in the wrong order fail to
   * compile rather than wiring the wrong dependency.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<ProfileViewModel> viewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfileController> epoxyControllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<DownloadEvents> downloadEventsProvider, Provider<SaveEvents> saveEventsProvider,
      Provider<ProfileEvents> profileEventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.navigationProvider = navigationProvider;
    this.downloadEventsProvider = downloadEventsProvider;
    this.saveEventsProvider = saveEventsProvider;
    this.profileEventProvider = profileEventProvider;
  }

  /**
   * Overwrites any earlier value; a second call replaces the view model rather than failing.
   */
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(ProfileFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The fragment keeps this exact controller object, so a controller passed to two fragments is
   * shared between them.
   */
  public static void injectEpoxyController(ProfileFragment instance,
      ProfileController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  public static void injectNavigation(ProfileFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectDownloadEvents(ProfileFragment instance,
      DownloadEvents downloadEvents) {
    instance.downloadEvents = downloadEvents;
  }

  public static void injectSaveEvents(ProfileFragment instance, SaveEvents saveEvents) {
    instance.saveEvents = saveEvents;
  }

  public static void injectProfileEvent(ProfileFragment instance, ProfileEvents profileEvent) {
    instance.profileEvent = profileEvent;
  }
}
