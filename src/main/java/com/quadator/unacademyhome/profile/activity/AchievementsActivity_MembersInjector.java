/*
 * Writes ready dependencies into the fields of an AchievementsActivity. The constructor keeps five
 * providers, and each of the three static inject methods assigns one value (ProfileViewModel,
 * ImageLoader or AchievementsController) directly to a field of the given activity, so those
 * fields must be reachable from this package. The inject methods take finished values rather than
 * providers, so the caller resolves each one first; they are independent of each other, but the
 * activity must not read a field before its setter has run.
 */
package com.quadator.unacademyhome.profile.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AchievementsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AchievementsController> controllerProvider;

  public AchievementsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<ProfileViewModel> viewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AchievementsController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * A plain assignment with no null check: passing null leaves the field null, and a later call
   * replaces the view model set earlier.
   */
  public static void injectViewModel(AchievementsActivity instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the loader the activity uses for images; it follows the same rules as injectViewModel.
   */
  public static void injectImageLoader(AchievementsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The controller goes in as given, so the activity ends up with whatever instance the caller
   * resolved from the controller provider.
   */
  public static void injectController(AchievementsActivity instance,
      AchievementsController controller) {
    instance.controller = controller;
  }
}
