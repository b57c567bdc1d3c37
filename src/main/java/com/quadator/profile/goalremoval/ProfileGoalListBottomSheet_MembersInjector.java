/*
 * Stores five providers, one for each dependency of ProfileGoalListBottomSheet, and offers one
 * static method per dependency that writes a ready-made object straight into the matching field of
 * a given sheet. The static methods take their values as parameters rather than through the stored
 * providers, so a caller can set any field alone and in any order.
 */
package com.quadator.profile.goalremoval;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.setup.api.SetupNavigation;

import javax.inject.Provider;

public final class ProfileGoalListBottomSheet_MembersInjector {
  /**
   * Each provider field is final and is set once by the constructor; the static inject methods
   * below do not go through these fields.
   */
  private final Provider<ProfileGoalViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<MiscHelperInterface> miscHelperProvider;

  private final Provider<ISocketManager> socketManagerProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  /**
   * Only stores the five providers; no get() is called here, so building this injector does not
   * create any dependency.
   */
  public ProfileGoalListBottomSheet_MembersInjector(Provider<ProfileGoalViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<MiscHelperInterface> miscHelperProvider,
      Provider<ISocketManager> socketManagerProvider,
      Provider<SetupNavigation> setupNavigationProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.miscHelperProvider = miscHelperProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.setupNavigationProvider = setupNavigationProvider;
  }

  /**
   * Assigns directly to the sheet's field, so that field must be reachable from this package; a
   * null argument is stored as it is, with no check, and the same holds for the four setters
   * below.
   */
  public static void injectViewModel(ProfileGoalListBottomSheet instance,
      ProfileGoalViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(ProfileGoalListBottomSheet instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectMiscHelper(ProfileGoalListBottomSheet instance,
      MiscHelperInterface miscHelper) {
    instance.miscHelper = miscHelper;
  }

  public static void injectSocketManager(ProfileGoalListBottomSheet instance,
      ISocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  public static void injectSetupNavigation(ProfileGoalListBottomSheet instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }
}
