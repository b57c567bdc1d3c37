/*
 * Supplies an EditProfileHomeFragment with four collaborators: its EditProfileViewModel, an
 * EditProfileHomeController, a NavigationInterface and an EditProfileEvents object. Each has its
 * own static setter that assigns one fragment field directly. The setters touch disjoint fields,
 * so calling them in any order gives the same end state. The constructor only stores seven
 * javax.inject providers, the three common ones plus one for each collaborator.
 */
package com.quadator.settings.editProfile.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.settings.editProfile.EditProfileEvents;
import com.quadator.settings.editProfile.epoxy.controllers.EditProfileHomeController;
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  private final Provider<EditProfileHomeController> controllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<EditProfileEvents> editProfileEventsProvider;

  /**
   * The argument order here must match the field meanings: passing two providers of the same type
   * swapped, such as two of the four collaborators, would not fail to compile only where the types
   * coincide, and here every collaborator type differs.
   */
  public EditProfileHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EditProfileViewModel> viewModelProvider,
      Provider<EditProfileHomeController> controllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<EditProfileEvents> editProfileEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.editProfileEventsProvider = editProfileEventsProvider;
  }

  public static void injectViewModel(EditProfileHomeFragment instance,
      EditProfileViewModel viewModel) {
    // Only the viewModel field changes; the controller, navigation and events fields are set by
    // their own setters.
    instance.viewModel = viewModel;
  }

  /**
   * The controller is stored as passed, and a null argument is accepted without a check.
   */
  public static void injectController(EditProfileHomeFragment instance,
      EditProfileHomeController controller) {
    instance.controller = controller;
  }

  /**
   * Each setter works alone, so skipping one leaves that fragment field at whatever value it
   * already held.
   */
  public static void injectNavigationInterface(EditProfileHomeFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectEditProfileEvents(EditProfileHomeFragment instance,
      EditProfileEvents editProfileEvents) {
    // The last of the four setters writes the events field; a repeat call overwrites it.
    instance.editProfileEvents = editProfileEvents;
  }
}
