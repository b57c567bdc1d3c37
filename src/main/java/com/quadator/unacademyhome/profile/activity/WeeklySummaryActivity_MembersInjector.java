/*
 * Writes a WeeklySummaryActivity's view model, controller and ProfileEvents into its fields. The
 * constructor keeps four providers, and the three static inject methods each assign one
 * already-resolved value directly to a field of the given activity, which needs those fields to be
 * visible to this package. The setters do not depend on each other and can run in any order, but
 * all of them must run before the activity reads those fields.
 */
package com.quadator.unacademyhome.profile.activity;

import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.epoxy.controller.WeeklySummaryController;
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WeeklySummaryActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WeeklySummaryViewModel> viewModelProvider;

  private final Provider<WeeklySummaryController> controllerProvider;

  private final Provider<ProfileEvents> profileEventProvider;

  public WeeklySummaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WeeklySummaryViewModel> viewModelProvider,
      Provider<WeeklySummaryController> controllerProvider,
      Provider<ProfileEvents> profileEventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.profileEventProvider = profileEventProvider;
  }

  /**
   * Plain assignment with no null check; a second call replaces the earlier view model.
   */
  public static void injectViewModel(WeeklySummaryActivity instance,
      WeeklySummaryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the given controller instance, so the activity uses the exact object the caller
   * resolved.
   */
  public static void injectController(WeeklySummaryActivity instance,
      WeeklySummaryController controller) {
    instance.controller = controller;
  }

  /**
   * Note that the field and method are named profileEvent although the type is ProfileEvents.
   */
  public static void injectProfileEvent(WeeklySummaryActivity instance, ProfileEvents profileEvent) {
    instance.profileEvent = profileEvent;
  }
}
