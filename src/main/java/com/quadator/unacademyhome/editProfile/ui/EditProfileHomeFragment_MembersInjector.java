/*
 * Holds five providers: one for a dispatching Android injector, and one each for the view model,
 * the Epoxy controller, the navigation interface and the edit-profile events that
 * EditProfileHomeFragment needs. The constructor only stores them. Each static inject method
 * assigns one value straight to the matching fragment field. Because each method sets a single
 * field, one can be replaced alone, for example in a test.
 */
package com.quadator.unacademyhome.editProfile.ui;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.editProfile.EditProfileEvents;
import com.quadator.unacademyhome.editProfile.epoxy.controllers.EditProfileHomeController;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditProfileViewModel> viewModelProvider;

  private final Provider<EditProfileHomeController> controllerProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<EditProfileEvents> editProfileEventsProvider;

  /**
   * Stores the providers without calling them, so no dependency is created at construction.
   */
  public EditProfileHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditProfileViewModel> viewModelProvider,
      Provider<EditProfileHomeController> controllerProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<EditProfileEvents> editProfileEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.editProfileEventsProvider = editProfileEventsProvider;
  }

  /**
   * Each inject method here assigns its value as passed, with no null check or copy. The fragment
   * fields must be visible within this package.
   */
  public static void injectViewModel(EditProfileHomeFragment instance,
      EditProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Supplies the controller that the fragment uses for its Epoxy list.
   */
  public static void injectController(EditProfileHomeFragment instance,
      EditProfileHomeController controller) {
    instance.controller = controller;
  }

  /**
   * Supplies the navigation interface, which comes from the shared basestylemodule package.
   */
  public static void injectNavigationInterface(EditProfileHomeFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectEditProfileEvents(EditProfileHomeFragment instance,
      EditProfileEvents editProfileEvents) {
    instance.editProfileEvents = editProfileEvents;
  }
}
